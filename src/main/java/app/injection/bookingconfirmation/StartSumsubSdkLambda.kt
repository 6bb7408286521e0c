/*
 * Each call builds a new SdkLauncher from the fragment's activity, context, listener and
 * identityUtil, starts its action with the received string, and then logs the KYC-verification
 * page view.
 */
package app.injection.bookingconfirmation

import app.analytics.AnalyticsEvent
import app.analytics2.SdkLauncher
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class StartSumsubSdkLambda(private val fragment: BookingConfirmationFragment) :
    Function1<String, Unit> {

    override fun invoke(p1: String) {
        with(fragment) {
            SdkLauncher(
                activity = nonNullActivity,
                context = nonNullContext,
                handler = sumsubManagerListener,
                profile = identityUtil
            ).startSdkAction(p1)
            analyticManager.logEventPageViewed(AnalyticsEvent.VERIFY_KYC_VIEWED)
        }
    }
}
