/*
 * Handles a fetched place detail by checking that its status matches success and that the result,
 * geometry and location are all present. It then records the place as a recent search, navigates
 * back to its coordinates, and, for the charging-station origin only, logs a suggestion-click
 * analytics event. Any other status or missing piece ends the call silently.
 */
package injection.mapsearch

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.common.enum_.GooglePlaceStatus
import com.garteren.android.charging_station.data.model.Geometry
import com.garteren.android.charging_station.data.model.GooglePlaceDetail
import com.garteren.android.charging_station.data.model.Location
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.garteren.android.charging_station.data.model.Result
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel

class PlaceDetailHandler(
    private val `$this_with`: MapSearchFragment
) : Function1<GooglePlaceDetail, Unit> {
    override fun invoke(it: GooglePlaceDetail) {
        // The comparison ignores case, so the status text only has to equal the success value in
        // some letter casing.
        if (it.status
                .equals(GooglePlaceStatus.SUCCESS.status, true)
        ) {
            val result: Result? = it.result
            if (result != null) {
                val geometry: Geometry? = result.geometry
                if (geometry != null) {
                    val location: Location? = geometry.location
                    if (location != null) {
                        val model: MapRecentSearchModel = MapRecentSearchModel(
                            result.placeId,
                            result.name,
                            location.lat,
                            location.lng
                        )
                        // The recent search is saved before navigating back, and the analytics
                        // that follow still read the search text held in the search state.
                        `$this_with`.saveRecentSearch(model)
                        `$this_with`.navigateBack(location.lat, location.lng)
                        if (`$this_with`.navArgs.origin === MapSearchOrigin.CHARGING_STATION) {
                            `$this_with`.analyticManager
                                .logMapSearchLocation(
                                    AnalyticsEvent.CHARGING_STATION_SEARCH_SUGGEST_CLICKED,
                                    result.placeId,
                                    result.name,
                                    location.lat,
                                    location.lng,
                                    `$this_with`.searchState.searchText
                                )
                        }
                    }
                }
            }
        }
    }
}
