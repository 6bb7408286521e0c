/*
 * Ignores its Unit input and asks the fragment to show its general error dialog in the DESIGN_V3
 * dialog style.
 */
package rental.bookingdetail.injection

import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowGeneralErrorDialogAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
    }
}
