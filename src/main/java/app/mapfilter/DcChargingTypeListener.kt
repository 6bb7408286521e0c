/*
 * Writes each received string into the filter state's dcChargingType, then calls the fragment's
 * updateController after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class DcChargingTypeListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.mapFilterState.dcChargingType = text
        fragment.updateController()
    }

}
