/*
 * A clickable text span that calls the fragment's goToLineApplication when tapped and draws its
 * text underlined.
 */
package app.taxinvoice.callbacks

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment

class LineApplicationLinkSpan(private val fragment: RequestTaxInvoiceFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        fragment.goToLineApplication()
        // Cancels input events still queued for the view, such as a pending long press, once the
        // link has handled the tap.
        view.cancelPendingInputEvents()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the paint's link colour before the underline is set.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
