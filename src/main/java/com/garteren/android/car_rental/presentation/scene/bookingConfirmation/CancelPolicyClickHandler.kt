/*
 * Handles a tap on the cancellation policy on the booking confirmation screen by logging an
 * analytics event and opening the cancellation policy document screen.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import app.analytics.AnalyticsEvent
import app.model.ConsentType
import app.model.DocumentGroupType

class CancelPolicyClickHandler constructor(
    private val fragment: BookingConfirmationFragment
): Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.BOOKING_SUMMARY_CANCEL_POLICY_CLICKED)

        // The title shown comes from the screen state, and the trailing flag is true here but
        // false in the rental terms span.
        fragment.navigateNext(
            BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToDocumentDetail(
                fragment.state.textCancellationPolicyCancellationPolicy,
                DocumentGroupType.DOCUMENTS_POLICY.type,
                ConsentType.CancellationPolicy.code,
                true
            )
        )

    }

}
