/*
 * Writes each received string into the filter state's chargerOther, then calls updateController
 * after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class ChargerOtherListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.mapFilterState.chargerOther = p1
        fragment.updateController()
    }
}
