/*
 * Maps a nullable flag to a strict Boolean, so null and false both reach toggleYourEVFilter as
 * false.
 */
package app.mapfilter

import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment

class YourEVFilterToggleListener(private val fragment: MapFilterFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        fragment.toggleYourEVFilter(p1 == true)
    }
}
