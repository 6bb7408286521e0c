/*
 * Handles a get-directions tap by logging analytics for the station in the shared state, then asks
 * the map view model to open navigation to the given station.
 */
package charging.map.di

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class NavigateToStationAction(
  private val fragment: ChargingMapFragment,
) : (ChargingStationNavigationModel) -> Unit {

  override fun invoke(station: ChargingStationNavigationModel) {
    station.let { dataModel ->
      fragment.shareChargingStationViewModel.chargingStationState?.let {
        fragment.trackChargingMapAction(
          AnalyticsEvent.CHARGING_STATION_DETAIL_GET_DIRECTION_CLICKED,
          it.clusterItem.chargingStation
        )
      }
      fragment.chargingMapViewModel.navigateToMap(
        dataModel,
        fragment.nonNullActivity,
        fragment.nonNullContext
      )
    }
  }
}
