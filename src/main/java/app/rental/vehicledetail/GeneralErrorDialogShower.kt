package app.rental.vehicledetail

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

/** Displays the general error in the V3 alert dialog style. */
class GeneralErrorDialogShower(private val fragment: VehicleDetailFragment) : Function1<Unit, Unit> {
    override fun invoke(ignored: Unit) {
        // The dialog always uses DESIGN_V3 here, whatever style the fragment would otherwise
        // choose.
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
