/*
 * Stores each received string as the fragment's dialogTitle; no updateController call follows.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class DialogTitleListener(private val fragment: MapFilterFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.dialogTitle = p1
    }
}
