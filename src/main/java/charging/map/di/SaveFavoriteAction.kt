/*
 * Handles a save-favorite tap by sending an Amplitude event that describes the station in the
 * shared state, when there is one. It then saves the given station's ID as a favorite.
 */
package charging.map.di

import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class SaveFavoriteAction(
  private val fragment: ChargingMapFragment,
) : (ChargingStationNavigationModel) -> Unit {

  override fun invoke(chargingStation: ChargingStationNavigationModel) {
    fragment.shareChargingStationViewModel.chargingStationState?.let { stationState ->
      val station = stationState.clusterItem.chargingStation
      // The charging type parameter is built as a bracketed list of quoted connector names: two
      // types named A and B give ["A", "B"], and no types give [].
      fragment.analyticManager.sendToAmplitude(
        event = AnalyticsEvent.CHARGING_STATION_SAVE_FAVORITE_CLICKED,
        params = mapOf(
          ParamKey.STATION_ID.id to station.externalId,
          ParamKey.STATION_NAME.id to station.name,
          ParamKey.CHARGING_TYPE.id to station.connectorTypes
            .map { it.type.name }
            .joinToString(prefix = "[", postfix = "]") { ModelHelpers.concatStrings("\"", it, "\"") },
          ParamKey.STATION_LATITUDE.id to station.latitude,
          ParamKey.STATION_LONGITUDE.id to station.longitude
        )
      )
    }
    // Saving runs even when there is no shared state and no event was sent.
    fragment.saveFavorite(chargingStation.id)
  }
}
