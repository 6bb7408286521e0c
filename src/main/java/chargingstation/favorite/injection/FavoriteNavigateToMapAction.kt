/*
 * Handles a directions tap on a favorite station: if the navigation model carries an additional
 * detail model, it records a get-direction analytics event with it, then has the charging map view
 * model start map navigation.
 */
package chargingstation.favorite.injection

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment

class FavoriteNavigateToMapAction(
    private val fragment: ChargingStationFavoriteFragment
) : (ChargingStationNavigationModel) -> Unit {
    override fun invoke(navigationModel: ChargingStationNavigationModel) {
        // When the detail model is null, only tracking is skipped and navigation still starts.
        navigationModel.additionalChargingStationDetailModel?.let {
            fragment.trackChargingStationFavoriteAction(
                AnalyticsEvent.CHARGING_STATION_DETAIL_GET_DIRECTION_CLICKED,
                it
            )
        }
        fragment.chargingMapViewModel.navigateToMap(
            navigationModel,
            fragment.nonNullActivity,
            fragment.nonNullContext
        )
    }
}
