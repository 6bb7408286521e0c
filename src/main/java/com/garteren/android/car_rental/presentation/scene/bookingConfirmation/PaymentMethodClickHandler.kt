/*
 * Handles a tap on the payment method row by logging an analytics event and navigating to the
 * payment flow with fromBooking set to true.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import app.analytics.AnalyticsEvent

class PaymentMethodClickHandler constructor(
    private val fragment: BookingConfirmationFragment
): Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.BOOKING_SUMMARY_PAYMENT_METHOD_CLICKED)

        fragment.navigateNext(
            BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToBaseNavPayment(fromBooking = true)
        )
    }
}
