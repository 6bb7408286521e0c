/*
 * Publishes the fragment's current booking to the shared view model, then asks the fragment's view
 * model to validate cancelling it.
 */
package galnelio

import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class CancelBookingLambda(val fragment: GalneLioFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Both statements use state!!, so this throws if fragment.state is null.
        fragment.shareRentalBookingDetailViewModel.cancelBookingLiveData.value = fragment.state!!.booking
        fragment.viewModel.getValidateCancelBooking(fragment.state!!.booking.bookingId, fragment.state!!.booking.id)
    }
}
