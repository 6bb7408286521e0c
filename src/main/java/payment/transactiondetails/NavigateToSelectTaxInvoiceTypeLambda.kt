/*
 * Takes a Unit event and calls the fragment's navigation to tax invoice type selection, ignoring
 * the argument.
 */
package payment.transactiondetails

import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsFragment

class NavigateToSelectTaxInvoiceTypeLambda(private val fragment: TransactionDetailsFragment) :
    (kotlin.Unit) -> Unit {
    override fun invoke(unit: kotlin.Unit) = fragment.navigateToSelectTaxInvoiceType()
}
