/*
 * Shows the general warning dialog with the shared refund title and OK text, plus serviceText,
 * which BookingStateBinder fills from the unable-to-extend description.
 */
package app.injection.moreBookingDetail

import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class ExtendWarningShower(private val fragment: MoreBookingDetailFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        val model = AlertDialogModel(
            title = fragment.refundText,
            content = fragment.serviceText,
            titleButtonOk = fragment.confirmText
        )
        fragment.onShowGeneralWarningDialog(model)
    }
}
