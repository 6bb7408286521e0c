/*
 * Passes a ready-made alert dialog model straight to the fragment's general warning dialog,
 * without changing its content.
 */
package rental.bookingdetail.injection

import app.dialog.AlertDialogModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowGeneralWarningAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<AlertDialogModel, Unit> {
    override fun invoke(alertDialogModel: AlertDialogModel) {
        fragment.onShowGeneralWarningDialog(alertDialogModel)
    }
}
