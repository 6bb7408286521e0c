/*
 * Saves a station as a favorite and turns every failure into one of two ChargingStationException
 * values. For an HttpException the error body is read as text and parsed as a BaseResponse: status
 * "data_duplicate" becomes DuplicateData, while any other status, an empty body or JSON that fails
 * to parse becomes UnknownError.
 */
package app.chargingstation.usecase

import app.charging.ChargingStationRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.charging_station.data.model.ChargingStationException
import com.garteren.android.charging_station.data.model.charging_fav_model.SaveChargingStationFavoriteBody
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import kotlin.Unit
import retrofit2.HttpException

class SaveChargingStationFavoriteUseCase(
    private val chargingStationApi: ChargingStationRepository,
    private val gson: Gson
) {

    fun execute(
        chargingStationId: String,
        favorite: SaveChargingStationFavoriteBody
    ): Single<BaseResponse<Unit>> {
        return chargingStationApi.saveChargingStationFavorite(
            token = chargingStationId,
            body = favorite
        ).onErrorResumeNext { error ->
            if (error is HttpException) {
                // A missing response or error body falls back to an empty string, which the first
                // branch below maps to UnknownError.
                val errorMessage = error.response()?.errorBody()?.string() ?: ""
                when {
                    errorMessage.isEmpty() -> {
                        Single.error(ChargingStationException.UnknownError)
                    }
                    // Only a JSON body whose status is "data_duplicate" means the station is
                    // already a favorite; malformed JSON counts as UnknownError.
                    runCatching { gson.fromJson(errorMessage, BaseResponse::class.java) }
                        .getOrNull()?.status == "data_duplicate" -> {
                        Single.error(ChargingStationException.DuplicateData)
                    }
                    else -> {
                        Single.error(ChargingStationException.UnknownError)
                    }
                }
            } else {
                // Failures that are not HttpException, such as I/O errors, are also reported as
                // UnknownError, without their original cause.
                Single.error(ChargingStationException.UnknownError)
            }
        }
    }

}
