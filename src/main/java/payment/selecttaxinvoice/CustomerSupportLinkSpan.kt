/*
 * Turns a tap on the link into a view intent for the support account's profile, using an id from
 * remote config, and starts it from the fragment's activity.
 */
package payment.selecttaxinvoice

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment

/**
 * The customer support link in the info panel: opens the support LINE account.
 */
class CustomerSupportLinkSpan(
    private val fragment: SelectTaxInvoiceTypeFragment,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Read on each tap, so a newer remote value takes effect without rebuilding the span.
        val customerSupportLine = fragment.firebaseRemoteConfigManager.customerSupportLine
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/ti/p/$customerSupportLine"))
        fragment.nonNullActivity.startActivity(intent)
    }
}
