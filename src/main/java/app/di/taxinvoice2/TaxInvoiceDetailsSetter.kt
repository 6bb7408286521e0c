package app.di.taxinvoice2

import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class TaxInvoiceDetailsSetter(
    private val fragment: TaxInvoiceDetailsFragment
) : Lambda<Unit>(1), Function1<PaymentTaxInvoiceDetails?, Unit> {
    override fun invoke(p1: PaymentTaxInvoiceDetails?) {
        // The field is set before binding, so anything bindDetails reads back from the fragment
        // already sees the new value, including null.
        fragment._taxInvoiceDetails = p1
        fragment.bindDetails(p1)
    }
}
