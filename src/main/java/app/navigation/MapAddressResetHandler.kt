/*
 * Zero-argument callback that navigates the map address fragment back with its address.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class MapAddressResetHandler(private val fragmentRef: MapAddressFragment) : Function0<Unit> {

    override fun invoke() {
        fragmentRef.navigateBackWithAddress()
    }
}
