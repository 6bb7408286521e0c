/*
 * Opens the prepare-your-EV scene with the current booking, but only when a booking is loaded and
 * it carries an action type.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

/**
 * Navigate to Prepare Your EV scene
 */
class NavigateToPrepareYourEv(private val fragment: RentalBookingDetailFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.rentalBookingDetailViewModel.rentalBookingDetailState.value?.let { state ->
            state.booking?.let { booking ->
                if (booking.actionType != null) {
                    fragment.navigateNext(RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToRentalBookingPrepareYourEvFragment(booking))
                }
            }
        }
    }
}
