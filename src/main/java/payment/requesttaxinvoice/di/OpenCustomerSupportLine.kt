/*
 * Opens a LINE profile for customer support: reads the support id from the fragment's remote
 * config manager, appends it to a fixed line.me URL, and starts a VIEW intent from the fragment's
 * activity.
 */
package payment.requesttaxinvoice.di

import android.content.Intent
import android.net.Uri
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment

internal class OpenCustomerSupportLine(
    private val fragment: RequestTaxInvoiceFragment,
) : () -> Unit {
    override fun invoke() {
        val customerSupportLine = fragment.firebaseRemoteConfigManager.customerSupportLine
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse("https://line.me/ti/p/$customerSupportLine")
        fragment.nonNullActivity.startActivity(intent)
    }
}
