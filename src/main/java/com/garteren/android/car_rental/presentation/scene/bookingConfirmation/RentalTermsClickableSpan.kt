/*
 * Turns part of the booking summary text into an underlined link. A click logs an analytics event
 * and opens the rental terms document at the given URL.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import app.analytics.AnalyticsEvent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.model.ConsentType

class RentalTermsClickableSpan constructor(
    private val fragment: BookingConfirmationFragment,
    private val documentUrl: String
): ClickableSpan() {

    override fun onClick(widget: View) {

        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.BOOKING_SUMMARY_RENTAL_TC_CLICKED)

        fragment.apply {
            // Opens as a modal with an empty document group, unlike the cancellation policy, which
            // uses navigateNext and a group type.
            navigateModal(
                BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToDocumentDetail(
                    documentUrl, "", ConsentType.RentalTermsAndConditions.code,false))
        }
        // drop any touch input still pending on the clicked view
        widget.cancelPendingInputEvents()

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }

}
