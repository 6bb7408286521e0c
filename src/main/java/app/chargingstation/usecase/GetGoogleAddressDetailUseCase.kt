/*
 * Fetches details for a chosen place, sending the stored place session token and language code
 * with the place id and addressText.
 */
package app.chargingstation.usecase

import app.googleplaces.api.ChargingStationAddressApi
import app.util4.UserPreferences
import com.garteren.android.charging_station.data.model.GooglePlaceDetail
import io.reactivex.rxjava3.core.Single

class GetGoogleAddressDetailUseCase(
    private val googlePlaceApi: ChargingStationAddressApi,
    private val userSession: UserPreferences,
) {
    fun execute(placeId: String, addressText: String): Single<GooglePlaceDetail> {
        val googlePlaceSessionToken = userSession.googlePlaceSessionToken
        // The token is cleared when execute runs, before anyone subscribes, so it is gone from
        // preferences even if the returned Single is never subscribed; the value read above is
        // still sent.
        userSession.clearGooglePlaceSessionToken()
        return googlePlaceApi.getGoogleAddressDetail(
            placeId = placeId,
            sessionToken = googlePlaceSessionToken,
            key = addressText,
            language = userSession.languageCode,
        )
    }
}
