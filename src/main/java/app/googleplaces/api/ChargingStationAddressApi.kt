/*
 * A thin wrapper over the charging station service for Google Places address lookups. The first
 * method returns predictions for typed input, and the second fetches details for a chosen place
 * id.
 */
package app.googleplaces.api

import com.garteren.android.charging_station.data.api.ChargingStationService
import com.garteren.android.charging_station.data.model.GooglePlaceDetail
import com.garteren.android.charging_station.data.model.GooglePredictions
import io.reactivex.rxjava3.core.Single

class ChargingStationAddressApi(private val chargingStationService: ChargingStationService) {

    fun getGoogleAddress(input: String, key: String, language: String, sessionToken: String): Single<GooglePredictions> {
        return chargingStationService.getGoogleAddress(input = input, googleApiKey = key, language = language, sessionToken = sessionToken)
    }

    /**
     * The key, language and session token pass through unchanged, so a caller can reuse the
     * search's session token to link this detail request to that search.
     */
    fun getGoogleAddressDetail(placeId: String, key: String, language: String, sessionToken: String): Single<GooglePlaceDetail> {
        return chargingStationService.getGoogleAddressDetail(placeId = placeId, googleApiKey = key, language = language, sessionToken = sessionToken)
    }
}
