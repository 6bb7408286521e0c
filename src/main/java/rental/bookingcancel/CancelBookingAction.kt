/*
 * Starts the booking cancellation on the confirm fragment and ignores its Unit argument.
 */
package rental.bookingcancel

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment

class CancelBookingAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.cancelBooking()
    }
}
