/*
 * When invoked with Unit, tells the tax-invoice type fragment to go to the request screen with the
 * personal invoice type selected.
 */
package payment.taxinvoice

import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment

class PersonalTypeSelectAction(
    private val fragment: SelectTaxInvoiceTypeFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigateToSelectRequestTaxInvoice(
            type = RequestTaxInvoiceType.PERSONAL
        )
    }
}
