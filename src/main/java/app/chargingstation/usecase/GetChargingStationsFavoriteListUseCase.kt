/*
 * Fetches the current user's favorite charging stations by reading the user id from preferences on
 * each execute call and passing it to the repository; the repository's Single is returned as is,
 * so its errors reach the caller unchanged.
 */
package app.chargingstation.usecase

import app.charging.ChargingStationRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.charging_station.data.model.charging_fav_model.ChargingFavoriteModel
import io.reactivex.rxjava3.core.Single

class GetChargingStationsFavoriteListUseCase(
    private val chargingStationApi: ChargingStationRepository,
    private val userSession: UserPreferences,
){

    fun execute(): Single<BaseResponse<ChargingFavoriteModel>>{
        val userId = userSession.userId
        return chargingStationApi
            .getChargingStationsFavoriteList(userId)
    }

}
