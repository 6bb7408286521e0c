/*
 * Handles a chosen recent search by saving it again as a recent search and navigating back to its
 * coordinates. Only when the screen was opened from the charging-station origin does it also log a
 * history-click event with the entry's id, name and coordinates. Unlike the suggestion path, this
 * event includes no search text.
 */
package injection.mapsearch

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel

class RecentSearchSelectHandler(
    private val `$this_with`: MapSearchFragment
) : Function1<MapRecentSearchModel, Unit> {
    override fun invoke(it: MapRecentSearchModel) {
        `$this_with`.saveRecentSearch(it)
        `$this_with`.navigateBack(it.latitude, it.longitude)
        if (`$this_with`.navArgs.origin === MapSearchOrigin.CHARGING_STATION) {
            `$this_with`.analyticManager
                .logMapSearchLocation(
                    AnalyticsEvent.CHARGING_STATION_SEARCH_HISTORY_CLICKED,
                    it.id,
                    it.name,
                    it.latitude,
                    it.longitude
                )
        }
    }
}
