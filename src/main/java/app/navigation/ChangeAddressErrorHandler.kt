/*
 * Shows the map address fragment's unable-to-change-address error dialog; the Unit argument
 * carries nothing.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class ChangeAddressErrorHandler(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(o: Unit) {
        fragmentRef.showErrorDialogUnableToChangeAddress()
    }
}
