package payment.selecttaxinvoice

import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment

/**
 * Click handler of the personal tax invoice button: goes on to the request form for that type.
 */
class PersonalInvoiceNavigator(
    private val fragment: SelectTaxInvoiceTypeFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigateToSelectRequestTaxInvoice(type = RequestTaxInvoiceType.PERSONAL)
    }
}
