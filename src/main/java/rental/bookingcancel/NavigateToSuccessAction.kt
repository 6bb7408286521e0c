/*
 * Moves the confirm fragment to its success page on each call; the Unit argument carries no data.
 */
package rental.bookingcancel

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment

class NavigateToSuccessAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigateToSuccessPage()
    }
}
