/*
 * Fetches the agreement from the charging repository and returns its Single unchanged, with no
 * mapping or scheduling added.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetAgreementUseCase(private val chargingApi: ChargingRepository) {

  fun execute(): Single<BaseResponse<AgreementResponse>> {
    return chargingApi.getAgreement()
  }
}
