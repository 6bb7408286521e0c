/*
 * Logs the voucher click as a page-view event, then opens the voucher screen with false, while
 * VoucherDialogLambda passes true.
 */
package app.injection.bookingconfirmation

import app.analytics.AnalyticsEvent
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class VoucherClickedLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        with(fragment) {
            analyticManager.logEventPageViewed(AnalyticsEvent.BOOKING_SUMMARY_VOUCHER_CLICKED)
            navigateToVoucher(false)
        }
    }
}
