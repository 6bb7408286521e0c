/*
 * Adapts navigateToSelectTaxInvoiceType to a function that takes Unit. The argument is ignored,
 * and every call navigates.
 */
package payment.transactiondetails.injection

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment

class SelectTaxInvoiceTypeAction(val fragment: TransactionDetailsFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.navigateToSelectTaxInvoiceType()
    }
}
