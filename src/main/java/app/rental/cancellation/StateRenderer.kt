/*
 * Draws a conditions state on the fragment. The toolbar title and next-button text come from the
 * localized text, and then the whole state goes to mController.setData.
 */
package app.rental.cancellation

import app.payment.type.BookingStatus
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalBookingCancellationConditionsState

class StateRenderer(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (RentalBookingCancellationConditionsState) -> Unit {
    override fun invoke(state: RentalBookingCancellationConditionsState) {
        fragment.mBinding.toolbar.setMessageTitle(state.localizedText.toolbarTitle)
        fragment.mBinding.nextButton.text = state.localizedText.buttonOkText

        // Only READY_TO_DRIVE bookings gate the button here, enabling it once both a return date
        // and a return time are chosen; other statuses keep whatever was set before.
        if (state.booking.displayStatus == BookingStatus.READY_TO_DRIVE) {
            fragment.mBinding.nextButton.isEnabled =
                state.selectedReturnDate != null && state.selectReturnTime != null
        }

        fragment.mController.setData(state)
    }
}
