package app.taxinvoice.callbacks

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment

class SubmitTaxInvoiceHandler(private val fragment: RequestTaxInvoiceFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Mark every form field as touched so that validation reports all errors
        fragment.isNameTouched = true
        fragment.isTaxIdTouched = true
        fragment.isBranchTouched = true
        fragment.isAddressTouched = true
        fragment.isProvinceTouched = true
        fragment.isDistrictTouched = true
        fragment.isSubDistrictTouched = true
        fragment.isPostalCodeTouched = true
        fragment.isEmailTouched = true
        fragment.isPhoneTouched = true
        // Validation runs after all flags are set, so errors show even for untouched fields.
        fragment.validateFields()
        // Navigation happens only when validation leaves no errors.
        if (!fragment.hasError()) {
            fragment.navToPriroTec()
        }
    }
}
