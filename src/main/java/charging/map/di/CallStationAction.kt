/*
 * Handles a tap on a station's call action by logging analytics and then handing the station to
 * the map view model to start the call.
 */
package charging.map.di

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class CallStationAction(
  private val fragment: ChargingMapFragment,
) : (ChargingStationNavigationModel) -> Unit {

  override fun invoke(stationData: ChargingStationNavigationModel) {
    stationData.let { station ->
      fragment.shareChargingStationViewModel.chargingStationState?.let {
        fragment.trackChargingMapAction(
          AnalyticsEvent.CHARGING_STATION_PHONE_CALL_CLICKED,
          it.clusterItem.chargingStation
        )
      }
      fragment.chargingMapViewModel.callChargingStation(
        station,
        fragment.nonNullActivity,
        fragment.nonNullContext
      )
    }
  }
}
