/*
 * Reacts to a failed favorite save: a duplicate-data exception reloads the favorite stations, and
 * every other error is ignored here.
 */
package charging.map.di

import com.garteren.android.charging_station.data.model.ChargingStationException
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class DuplicateFavoriteErrorAction(
  private val fragment: ChargingMapFragment,
) : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    if (error is ChargingStationException.DuplicateData) {
      fragment.chargingMapViewModel.refreshFavoriteChargingStations()
    }
  }
}
