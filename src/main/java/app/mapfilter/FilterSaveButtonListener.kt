/*
 * Writes each received string into the filter state's filterSaveButton, then calls the fragment's
 * updateController after that write.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class FilterSaveButtonListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.mapFilterState.filterSaveButton = p1
        fragment.updateController()
    }
}
