/*
 * On a Unit signal, clears the company tax ID and branch number on the tax invoice fragment, then
 * sets the head office state from the checkbox.
 */
package app.taxinvoice.callbacks

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment
import com.google.android.material.checkbox.MaterialCheckBox

class CheckboxResetHandler(
    private val fragment: RequestTaxInvoiceFragment,
    private val checkBox: MaterialCheckBox
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.companyTaxId = ""
        fragment.companyBranchNumber = ""
        // Reads isChecked when the signal arrives, not when the handler is built.
        fragment.setHeadOffice(checkBox.isChecked)
    }
}
