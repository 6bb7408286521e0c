/*
 * Requests one page of charging sessions from the repository's getWelviVia call and returns that
 * Single unchanged, adding no mapping.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.ChargingSessionsListResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetWelviViaUseCase(private val chargingApi: ChargingRepository) {

  fun execute(page: Int): Single<BaseResponse<ChargingSessionsListResponse>> {
    return chargingApi.getWelviVia(page)
  }
}
