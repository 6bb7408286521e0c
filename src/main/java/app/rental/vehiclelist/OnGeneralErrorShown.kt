/*
 * Callback that ignores its Unit payload and asks the vehicle list fragment to show its general
 * error dialog in the DESIGN_V3 style.
 */
package app.rental.vehiclelist

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnGeneralErrorShown(private val fragment: VehicleListFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
