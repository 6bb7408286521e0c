/*
 * Sets each received string as the toolbar's message title directly, leaving the filter state
 * untouched.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class SelectedTitleListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.toolbar.setMessageTitle(p1)
    }
}
