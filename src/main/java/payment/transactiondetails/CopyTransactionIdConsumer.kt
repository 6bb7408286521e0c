package payment.transactiondetails

import android.os.Build
import android.widget.Toast
import app.datetime.showOnBottom
import app.datetime.text
import app.datetime.toDp
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment
import com.pttplc.EVme.R
import io.reactivex.rxjava3.functions.Consumer

/** Copies [transactionId] to the clipboard and shows a copied toast message. */
class CopyTransactionIdConsumer(private val fragment: TransactionDetailsFragment) :
    Consumer<String> {
    /**
     * The clipboard copy happens on every call; only the confirmation toast depends on the API
     * level.
     */
    override fun accept(transactionId: String) {
        fragment.apply {
            toolUtil.copyToClipboard(nonNullContext, transactionId, "transaction_id")
            // The copied toast is shown only up to API 32
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast(nonNullContext).showOnBottom(
                    lsViewModel.textCommonCopied.text,
                    nonNullActivity,
                    toDp(binding.bottomSection.height) + 12, //view height + toast offset
                    R.id.transaction_toast_message_copy_txt
                )
            }
        }
    }
}
