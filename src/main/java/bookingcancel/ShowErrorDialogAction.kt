/*
 * A Unit callback that ignores its input and asks the fragment to show its general error dialog.
 */
package bookingcancel

import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment

class ShowErrorDialogAction(
    private val fragment: BookingCancellationConfirmFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.onShowGeneralErrorDialog()
    }
}
