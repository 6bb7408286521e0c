/*
 * Navigates the map address fragment back with its address on each Unit event.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class MapAddressRefresher(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {

    override fun invoke(o: Unit) {
        fragmentRef.navigateBackWithAddress()
    }
}
