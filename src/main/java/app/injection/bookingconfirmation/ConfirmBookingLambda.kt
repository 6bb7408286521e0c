/*
 * Routes the confirm action by the fragment's isExtend argument: extensions go to confirmExtend,
 * while new bookings first log the summary-confirm analytics event and then call confirmBooking.
 */
package app.injection.bookingconfirmation

import app.analytics.AnalyticsEvent
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class ConfirmBookingLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        if (fragment.args.isExtend) {
            fragment.confirmExtend()
        } else {
            fragment.logAnalyticsEvent(AnalyticsEvent.BOOKING_SUMMARY_CONFIRM_CLICKED)
            fragment.confirmBooking()
        }
    }
}
