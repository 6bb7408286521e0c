/*
 * Applies loaded transaction details to the fragment. It first stores them in detailsState, then
 * updates the tax invoice button from them, binds the tax invoice bottom section, and refreshes
 * the controller, in that order.
 */
package payment.transactiondetails.injection

import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment

class TransactionDetailsConsumer(
    val fragment: TransactionDetailsFragment,
) : Function1<PaymentTransactionDetails, Unit> {
    override fun invoke(it: PaymentTransactionDetails) {
        fragment.detailsState.transactionDetails = it
        fragment.onDisplayBtnTaxInvoiceAbb(it)
        fragment.bindTaxInvoiceBottom()
        fragment.updateController()
    }
}
