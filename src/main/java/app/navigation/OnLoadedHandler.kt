/*
 * Calls the map address fragment's enableMyLocation for each Unit event.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class OnLoadedHandler(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(o: Unit) {
        fragmentRef.enableMyLocation()
    }
}
