/*
 * Callback that applies newly received tax invoice details to the fragment, storing them in its
 * taxInvoiceDetails property before populateDetails redraws the screen, so the stored and shown
 * values match.
 */
package app.payment.invoice

import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.taxInvoiceDetails.TaxInvoiceDetailsFragment

class TaxInvoiceDetailsUpdater(private val fragment: TaxInvoiceDetailsFragment) :
    (PaymentTaxInvoiceDetails) -> Unit {
    override fun invoke(taxInvoiceDetails: PaymentTaxInvoiceDetails) {
        fragment.taxInvoiceDetails = taxInvoiceDetails
        fragment.populateDetails(taxInvoiceDetails)
    }
}
