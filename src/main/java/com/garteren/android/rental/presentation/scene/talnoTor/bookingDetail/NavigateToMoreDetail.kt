/*
 * Opens the next scene for a booking, passing its bookingId and its own id as two separate
 * arguments.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import com.garteren.android.rental.data.model.bookings.RentalBooking

/**
 * Navigate to More Detail scene
 */
class NavigateToMoreDetail(private val fragment: RentalBookingDetailFragment) : (RentalBooking) -> Unit {
    override fun invoke(booking: RentalBooking) {
        // booking.id goes in as bookingDetailId, so the two ids must not be swapped.
        val action = RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToGalneLioFragment(
            bookingId = booking.bookingId,
            bookingDetailId = booking.id
        )
        fragment.navigateNext(action)
    }
}
