/*
 * Receives a rental booking agreement and hands it unchanged to the confirm fragment, which
 * navigates to the booking agreement screen for it.
 */
package rental.bookingcancel

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment

class NavigateToAgreementAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (RentalBookingAgreement) -> Unit {
    override fun invoke(agreement: RentalBookingAgreement) {
        fragment.navigateToBookingAgreement(agreement)
    }
}
