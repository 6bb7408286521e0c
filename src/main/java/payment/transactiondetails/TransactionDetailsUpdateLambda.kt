package payment.transactiondetails

import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment

/**
 * TransactionDetailsUpdateLambda takes in updated [PaymentTransactionDetails] and updates details in
 * fragment state. It then triggers again tax invoice and controller.
 */
class TransactionDetailsUpdateLambda(private val fragment: TransactionDetailsFragment) :
    Function1<PaymentTransactionDetails, Unit> {
    /**
     * The details are stored in state first because both updates below run after the assignment
     * and read from it.
     */
    override fun invoke(details: PaymentTransactionDetails) {
        fragment.apply {
            state.transactionDetails = details
            updateTaxInvoiceSection()
            // The controller is updated after the tax invoice section, so both see the same new
            // details.
            updateController()
        }
    }
}
