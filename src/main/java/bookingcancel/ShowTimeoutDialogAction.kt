/*
 * A Unit callback that shows a warning dialog for a cancellation timeout, built from the
 * fragment's timeout title, timeout description and OK strings.
 */
package bookingcancel

import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment

class ShowTimeoutDialogAction(
    private val fragment: BookingCancellationConfirmFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val dialogModel =  AlertDialogModel(
            title        = fragment.textCancellationBookingTimeoutTitle,
            content      = fragment.textCancellationBookingTimeoutDes,
            titleButtonOk = fragment.textOk
        )
        // These strings are read when the callback runs, so they are whatever the state handler
        // last assigned, or their initial values.
        fragment.onShowGeneralWarningDialog(dialogModel)
    }
}
