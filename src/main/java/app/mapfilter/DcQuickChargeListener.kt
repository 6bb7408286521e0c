/*
 * Writes each received string into the filter state's dcQuickCharge, then calls the fragment's
 * updateController after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class DcQuickChargeListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.mapFilterState.dcQuickCharge = text
        fragment.updateController()
    }

}
