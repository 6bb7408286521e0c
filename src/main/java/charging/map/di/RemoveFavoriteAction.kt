/*
 * Handles an unsave tap by logging analytics for the station in the shared state, when there is
 * one. It then asks the map view model to remove the favorite by the given station's ID.
 */
package charging.map.di

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class RemoveFavoriteAction(
  private val fragment: ChargingMapFragment,
) : (ChargingStationNavigationModel) -> Unit {

  override fun invoke(model: ChargingStationNavigationModel) {
    model.let { station ->
      fragment.shareChargingStationViewModel.chargingStationState?.let {
        fragment.trackChargingMapAction(
          AnalyticsEvent.CHARGING_STATION_UNSAVE_FAVORITE_CLICKED,
          it.clusterItem.chargingStation
        )
      }
      // Only the ID is passed on, and removal happens whether or not the analytics event was sent.
      fragment.chargingMapViewModel.removeFavoriteStationClicked(station.id)
    }
  }
}
