/*
 * Shows the map address fragment's general error dialog on each call.
 */
package app.navigation

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class GeneralErrorHandler(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(o: Unit) {
        // Always requests the DESIGN_V3 variant of the base alert dialog.
        fragmentRef.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
