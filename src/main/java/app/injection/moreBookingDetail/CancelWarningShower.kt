/*
 * Shows the general warning dialog with the refund, cancellation and confirm texts that
 * CancellationStateBinder stores on the fragment.
 */
package app.injection.moreBookingDetail

import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class CancelWarningShower(private val fragment: MoreBookingDetailFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        val model = AlertDialogModel(
            title = fragment.refundText,
            content = fragment.cancellationText,
            titleButtonOk = fragment.confirmText
        )
        fragment.onShowGeneralWarningDialog(model)
    }
}
