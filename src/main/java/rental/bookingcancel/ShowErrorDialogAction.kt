/*
 * Forwards each received Throwable to the confirm fragment's handleErrorDialog, so the error is
 * shown through its dialog handling.
 */
package rental.bookingcancel

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment

class ShowErrorDialogAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        fragment.handleErrorDialog(it)
    }
}
