/*
 * Unpacks each pair and passes its ChargerType as the first argument and its Boolean as the second
 * to the fragment's toggleChargerFilter.
 */
package app.mapfilter

import chargertype.ChargerType
import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class ChargerFilterToggleListener(private val fragment: MapFilterFragment) : (Pair<ChargerType, Boolean>) -> Unit {
    override fun invoke(p1: Pair<ChargerType, Boolean>) {
        fragment.toggleChargerFilter(p1.first, p1.second)
    }
}
