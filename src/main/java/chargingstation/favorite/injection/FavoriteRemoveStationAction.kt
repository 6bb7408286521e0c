/*
 * Handles an unsave tap on a favorite station: if a detail model is present, it records an unsave
 * analytics event with it, then tells the charging map view model to remove that favorite.
 */
package chargingstation.favorite.injection

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment

class FavoriteRemoveStationAction(
    private val fragment: ChargingStationFavoriteFragment
) : (ChargingStationNavigationModel) -> Unit {
    override fun invoke(navigationModel: ChargingStationNavigationModel) {
        navigationModel.additionalChargingStationDetailModel?.let {
            fragment.trackChargingStationFavoriteAction(
                AnalyticsEvent.CHARGING_STATION_UNSAVE_FAVORITE_CLICKED,
                it
            )
        }
        // Removal uses only the model's id, so a null detail model affects just the tracking step.
        fragment.chargingMapViewModel.removeFavoriteStationClicked(navigationModel.id)
    }
}
