/*
 * Writes each received string into the filter state's yourEVNoCar, then calls updateController
 * after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class YourEVNoCarListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.mapFilterState.yourEVNoCar = text
        fragment.updateController()
    }

}
