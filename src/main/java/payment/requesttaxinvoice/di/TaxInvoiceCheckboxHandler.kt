/*
 * Runs on each checkbox event: it clears the fragment's company branch text first, then hands the
 * checkbox's current checked state to onCompanyHeadOfficeChanged.
 */
package payment.requesttaxinvoice.di

import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment
import com.google.android.material.checkbox.MaterialCheckBox

internal class TaxInvoiceCheckboxHandler(
    private val fragment: RequestTaxInvoiceFragment,
    private val checkBox: MaterialCheckBox,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.companyBranchText = ""
        fragment.onCompanyHeadOfficeChanged(checkBox.isChecked)
    }
}
