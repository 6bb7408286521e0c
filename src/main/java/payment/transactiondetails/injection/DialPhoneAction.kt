/*
 * Opens the phone dialer with a number taken from the transaction details screen. A blank number
 * does nothing.
 */
package payment.transactiondetails.injection

import android.content.Intent
import android.net.Uri
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment

class DialPhoneAction(val fragment: TransactionDetailsFragment) : Function1<String, Unit> {
    override fun invoke(mobile: String) {
        if (mobile.isNotBlank()) {
            Intent(Intent.ACTION_DIAL).apply {
                // Hyphens are removed before building the tel: URI, so 02-123-4567 becomes
                // tel:021234567.
                data = Uri.parse("tel:${mobile.replace("-", "")}")
            }.also { fragment.startActivity(it) }
        }
    }

}
