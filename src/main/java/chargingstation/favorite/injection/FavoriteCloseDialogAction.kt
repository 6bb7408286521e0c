/*
 * Closes the favorite fragment's dialog when invoked; the Unit argument carries no data and is
 * ignored.
 */
package chargingstation.favorite.injection

import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment

class FavoriteCloseDialogAction(
    private val fragment: ChargingStationFavoriteFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.closeDialog()
    }
}
