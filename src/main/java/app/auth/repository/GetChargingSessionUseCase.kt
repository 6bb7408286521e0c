/*
 * Fetches a single charging session by id from the charging repository and passes its Single
 * through unchanged, without mapping or scheduling.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.ChargingSessionResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetChargingSessionUseCase(private val chargingApi: ChargingRepository) {

  fun execute(sessionId: String): Single<BaseResponse<ChargingSessionResponse>> {
    return chargingApi.getChargingSession(sessionId)
  }
}
