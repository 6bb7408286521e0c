/*
 * Writes each received string into the filter state's chargerType2, then calls updateController
 * after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class ChargerType2Listener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.mapFilterState.chargerType2 = p1
        fragment.updateController()
    }
}
