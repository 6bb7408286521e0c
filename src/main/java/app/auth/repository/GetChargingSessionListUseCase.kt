/*
 * Fetches the charging sessions for the given ids in one repository call and returns that Single
 * as is, with no mapping or scheduling.
 */
package app.auth.repository

import app.charging.api.ChargingRepository
import app.charging.model.ChargingSessionsListResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetChargingSessionListUseCase(private val chargingApi: ChargingRepository) {

  fun execute(sessionIds: List<String>): Single<BaseResponse<ChargingSessionsListResponse>> {
    return chargingApi.getChargingSessionList(sessionIds)
  }
}
