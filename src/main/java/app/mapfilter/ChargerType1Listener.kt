/*
 * Writes each received string into the filter state's chargerType1, then calls updateController
 * after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class ChargerType1Listener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.mapFilterState.chargerType1 = p1
        fragment.updateController()
    }
}
