/*
 * Asks the repository for the charging station list and returns its Single unchanged, without a
 * user id, mapping or error handling.
 */
package app.chargingstation.usecase

import app.charging.ChargingStationRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.charging_station.data.model.ChargingStationResponse
import io.reactivex.rxjava3.core.Single

class GetChargingStationsUseCase(
    private val chargingStationApi: ChargingStationRepository
) {

    fun execute(): Single<BaseResponse<ChargingStationResponse>> {
        return chargingStationApi.getChargingStations()
    }

}
