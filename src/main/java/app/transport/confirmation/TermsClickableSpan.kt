/*
 * Clickable text span that opens the fragment's terms and conditions page and draws the linked
 * text underlined.
 */
package app.transport.confirmation

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class TermsClickableSpan(private val fragment: BookingConfirmationFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.goToTermAndConditionPage()
        // Cancelling the widget's pending input events keeps queued events, such as a long press,
        // from firing after the click.
        widget.cancelPendingInputEvents()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
