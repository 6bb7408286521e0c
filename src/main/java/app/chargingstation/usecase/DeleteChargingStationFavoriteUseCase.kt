/*
 * Removes one station from the current user's favorites by reading the user id from preferences on
 * each call and passing it, with the station id, to the repository, whose Single is returned
 * unchanged.
 */
package app.chargingstation.usecase

import app.charging.ChargingStationRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class DeleteChargingStationFavoriteUseCase(
    private val chargingStationApi: ChargingStationRepository,
    private val userSession: UserPreferences,
){
     fun execute(chargingStationId: String): Single<BaseResponse<Unit>> {
        val userId = userSession.userId
        return chargingStationApi.deleteChargingStationFavorite(userId, chargingStationId)
    }
}
