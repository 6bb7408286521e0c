/*
 * Creates a new PublishRelay carrying RentalBooking values on each invoke, for use as a lazy
 * initializer; earlier items are not replayed to later subscribers.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
class OnClickBookingDetailFactory : () -> Relay<RentalBooking> {
    override fun invoke(): Relay<RentalBooking> {
        return PublishRelay.create()
    }
}
