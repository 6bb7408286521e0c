package app.rental.vehiclelist

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Hides the loading animation and shows the general error dialog
class GeneralErrorDialogHandler(
    private val fragment: VehicleListFragment
) : Function1<Unit, Unit> {

    /**
     * The loading animation is hidden first so it does not stay on screen behind the dialog.
     */
    override fun invoke(unit: Unit) {
        fragment.hideAnimationLoading()
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
