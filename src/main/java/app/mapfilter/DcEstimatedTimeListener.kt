/*
 * Writes each received string into the filter state's dcEstimatedTime, then calls the fragment's
 * updateController after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class DcEstimatedTimeListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.mapFilterState.dcEstimatedTime = text
        fragment.updateController()
    }

}
