/*
 * Passes each Unit event on to the map address fragment's save-address handling.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class SaveAddressHandler(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(o: Unit) {
        fragmentRef.handleSaveAddress()
    }
}
