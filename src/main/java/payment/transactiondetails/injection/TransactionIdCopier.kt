/*
 * Copies a transaction id to the clipboard under the label transaction_id. On API 32 (Android 12L)
 * and lower, it also shows a copied toast near the bottom of the screen, using the view model's
 * common copied text.
 */
package payment.transactiondetails.injection

import android.widget.Toast
import app.datetime.showOnBottom
import app.datetime.text
import app.datetime.toDp
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment
import com.pttplc.EVme.R
import io.reactivex.rxjava3.functions.Consumer

class TransactionIdCopier(val fragment: TransactionDetailsFragment) : Consumer<String> {
    override fun accept(it: String) {
        fragment.toolUtil.copyToClipboard(fragment.nonNullContext, it, "transaction_id")
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S_V2) {
            // The vertical offset passed is toDp of the bottom section's current height plus 12,
            // so the toast's position follows that section's laid-out height at the moment of the
            // copy.
            Toast(fragment.nonNullContext).showOnBottom(text(fragment.lsViewModel.textCommonCopied), fragment.nonNullActivity, toDp(fragment.binding.bottomSection.height) + 12, R.id.transaction_toast_message_copy_txt)
        }
    }

}
