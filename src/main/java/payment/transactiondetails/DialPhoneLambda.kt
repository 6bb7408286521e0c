/*
 * Opens the phone dialer, without placing a call, for the given number with hyphens stripped, so
 * "02-123-4567" becomes "tel:021234567"; blank or whitespace-only input starts nothing.
 */
package payment.transactiondetails

import android.content.Intent
import android.net.Uri
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment

class DialPhoneLambda(private val fragment: TransactionDetailsFragment) :
    ((String) -> kotlin.Unit) {
    override fun invoke(input: String) {
        if (input.isNotBlank()) {
            val number = input.replace("-", "")
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            fragment.startActivity(intent)
        }
    }
}
