/*
 * Marks the map address fragment's address as not editable on each Unit event.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class MapLoadingHider(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(o: Unit) {
        fragmentRef.setAddressEditable(false)
    }
}
