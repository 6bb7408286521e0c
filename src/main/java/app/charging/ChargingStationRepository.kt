/*
 * Wraps ChargingStationService and hands each call's RxJava Single back unchanged, with no
 * caching, retry or error mapping. A failed request therefore reaches the subscriber as the
 * Single's own error. The repository holds no state besides the service, so the order of calls
 * does not matter.
 */
package app.charging

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.charging_station.data.api.ChargingStationService
import com.garteren.android.charging_station.data.model.ChargingStationResponse
import com.garteren.android.charging_station.data.model.charging_fav_model.ChargingFavoriteModel
import com.garteren.android.charging_station.data.model.charging_fav_model.SaveChargingStationFavoriteBody
import io.reactivex.rxjava3.core.Single

class ChargingStationRepository(private val service: ChargingStationService) {

    fun getChargingStations(): Single<BaseResponse<ChargingStationResponse>> =
        service.getChargingStations()


    /**
     * The token is forwarded exactly as given.
     */
    fun getChargingStationsFavoriteList(token: String): Single<BaseResponse<ChargingFavoriteModel>> =
        service.getChargingStationsFavorite(token)


    /**
     * Both the favorite id and the token go to the service as given. Success carries a Unit
     * payload.
     */
    fun deleteChargingStationFavorite(id: String, token: String): Single<BaseResponse<Unit>> =
        service.deleteChargingStationFavorite(id, token)

    fun saveChargingStationFavorite(token: String, body: SaveChargingStationFavoriteBody): Single<BaseResponse<Unit>> =
        service.saveChargingStationFavorite(token, body)
}
