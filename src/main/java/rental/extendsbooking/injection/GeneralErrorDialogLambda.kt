/*
 * Adapts a Unit-taking callback so that each invocation shows the fragment's general error dialog
 * in the V3 design.
 */
package rental.extendsbooking.injection

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment

class GeneralErrorDialogLambda(private val fragment: RentalExtendsBookingFragment) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
