/*
 * Applies a new favorites map by storing it on the fragment and redrawing the filtered markers. It
 * then passes the stored map, the favorite IDs and the current location to the map view model.
 */
package charging.map.di

import com.garteren.android.charging_station.data.model.ChargingStation
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class FavoriteListUpdateAction(
  private val fragment: ChargingMapFragment,
) : (Map<String, ChargingStation>) -> Unit {

  override fun invoke(favorites: Map<String, ChargingStation>) {
    fragment.chargingStationsById = favorites
    fragment.refreshFilteredMarkers()
    fragment.chargingMapViewModel.setChargingStationFavoriteList(
      fragment.chargingStationsById,
      fragment.favoriteStationIds,
      fragment.currentLocation
    )
  }
}
