/*
 * Receives tax invoice details and hands them to the fragment. It first stores them in the
 * fragment's taxInvoiceDetails field, then binds them to its views through bindDetails.
 */
package app.di.taxinvoice2

import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsFragment

internal class TaxInvoiceDetailsSetter(
    private val fragment: TaxInvoiceDetailsFragment
) : (PaymentTaxInvoiceDetails) -> Unit {
    override fun invoke(p1: PaymentTaxInvoiceDetails) {
        fragment.taxInvoiceDetails = p1
        fragment.bindDetails(p1)
    }
}
