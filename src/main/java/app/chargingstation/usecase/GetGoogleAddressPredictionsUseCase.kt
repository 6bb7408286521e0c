/*
 * Requests address predictions for the typed query with the stored place session token and
 * language code. Unlike the detail use case, it leaves the token in preferences, so repeated
 * prediction calls share one token until the detail use case clears it.
 */
package app.chargingstation.usecase

import app.googleplaces.api.ChargingStationAddressApi
import app.util4.UserPreferences
import com.garteren.android.charging_station.data.model.GooglePredictions
import io.reactivex.rxjava3.core.Single

class GetGoogleAddressPredictionsUseCase(
    private val googlePlaceApi: ChargingStationAddressApi,
    private val userSession: UserPreferences,
){
    fun execute(query: String,addressText: String) : Single<GooglePredictions> {
        val googlePlaceSessionToken = userSession.googlePlaceSessionToken
        val language = userSession.languageCode
        return googlePlaceApi.getGoogleAddress(
            input = query,
            key = addressText,
            sessionToken = googlePlaceSessionToken,
            language = language,
        )
    }
}
