/*
 * Splits a pair of favorite station IDs and a favorite flag, and hands both to the fragment to
 * refresh the selected station's favorite state.
 */
package charging.map.di

import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class FavoriteStateRefreshAction(
  private val fragment: ChargingMapFragment,
) : (Pair<List<String>, Boolean>) -> Unit {

  override fun invoke(updateData: Pair<List<String>, Boolean>) {
    val favorites = updateData.first
    val favorite = updateData.second
    fragment.refreshSelectedChargingStationFavoriteState(favorites, favorite)
  }
}
