/*
 * Takes no argument and calls the fragment's resetFilters with false on every invocation.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class DismissFilterAction(private val fragment: MapFilterFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetFilters(false)
    }
}
