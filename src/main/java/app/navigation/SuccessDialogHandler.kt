/*
 * Zero-argument callback that shows the map address fragment's success dialog.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class SuccessDialogHandler(private val fragmentRef: MapAddressFragment) : Function0<Unit> {
    override fun invoke() {
        fragmentRef.showSuccessDialog()
    }
}
