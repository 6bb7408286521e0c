/*
 * Writes each received string into the filter state's yourEV, then calls updateController after
 * that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class YourEVListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.mapFilterState.yourEV = text
        fragment.updateController()
    }

}
