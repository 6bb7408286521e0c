/*
 * Saves a station as a favorite by its ID alone, passing it straight to the fragment with no
 * analytics event.
 */
package charging.map.di

import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class SaveFavoriteByIdAction(
  private val fragment: ChargingMapFragment,
) : (String) -> Unit {

  override fun invoke(stationId: String): Unit =
    fragment.saveFavorite(stationId)
}
