/*
 * Fetches one charging order by id from the charging repository and returns the repository's
 * Single unchanged, without mapping or scheduling.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.BaseOrderResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetChargingOrderUseCase(private val chargingApi: ChargingRepository) {

  fun execute(orderId: String): Single<BaseResponse<BaseOrderResponse>> {
    return chargingApi.getChargingOrder(orderId)
  }
}
