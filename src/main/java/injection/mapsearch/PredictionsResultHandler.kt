/*
 * Replaces the search state's result list with new predictions and refreshes the controller. For
 * the charging-station origin only, it then logs the keyword search and, if no predictions came
 * back, also a not-found view event.
 */
package injection.mapsearch

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.data.model.GooglePredictions
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment

class PredictionsResultHandler(
    private val `$this_with`: MapSearchFragment
) : Function1<GooglePredictions, Unit> {
    override fun invoke(it: GooglePredictions) {
        `$this_with`.searchState
            .resultList = it.predictions
        // The list is set before updateController so that this call sees the new predictions.
        `$this_with`.updateController()
        if (`$this_with`.navArgs.origin === MapSearchOrigin.CHARGING_STATION) {
            `$this_with`.analyticManager
                .logMapSearch(
                    AnalyticsEvent.CHARGING_STATION_SEARCH_KEYWORD,
                    `$this_with`.searchState.searchText
                )
            // An empty list yields two events: the keyword event above and this not-found one.
            if (it.predictions.isEmpty()) {
                `$this_with`.analyticManager
                    .logMapSearch(
                        AnalyticsEvent.CHARGING_STATION_SEARCH_NOT_FOUND_VIEWED,
                        `$this_with`.searchState.searchText
                    )
            }
        }
    }
}
