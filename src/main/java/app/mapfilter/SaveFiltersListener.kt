/*
 * Ignores the Unit it receives and calls the fragment's saveFilters each time.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class SaveFiltersListener(private val fragment: MapFilterFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.saveFilters()
    }
}
