/*
 * Opens the customer support chat from the tax-invoice type screen, using a support-line ID read
 * from remote config.
 */
package payment.taxinvoice

import android.content.Intent
import android.net.Uri
import com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment

class OpenSupportLineAction(
    private val fragment: SelectTaxInvoiceTypeFragment,
) : () -> Unit {
    override fun invoke() {
        val customerSupportLine = fragment.firebaseRemoteConfigManager.customerSupportLine
        // ACTION_VIEW lets the system pick the app or browser that handles the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/ti/p/$customerSupportLine"))
        fragment.nonNullActivity.startActivity(intent)
    }
}
