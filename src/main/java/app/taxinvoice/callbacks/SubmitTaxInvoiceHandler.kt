/*
 * On submit, turns on error display for all ten form fields, revalidates the whole form and moves
 * on to the next screen only when no error remains.
 */
package app.taxinvoice.callbacks

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment

class SubmitTaxInvoiceHandler(private val fragment: RequestTaxInvoiceFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Mark every form field as touched so that validation reports all errors
        fragment.showPersonalTaxIdError = true
        fragment.showPersonalNameError = true
        fragment.showPersonalSurnameError = true
        fragment.showCompanyTaxIdError = true
        fragment.showCompanyNameError = true
        fragment.showCompanyBranchNumberError = true
        fragment.showEmailError = true
        fragment.showPhoneError = true
        fragment.showAddressError = true
        fragment.showDistrictError = true
        // validateAll runs after every flag is set, so fields the user never touched also show
        // their errors.
        fragment.validateAll()
        // If any error remains, the user stays on the form with all errors visible.
        if (!fragment.hasError()) {
            fragment.navToPriroTec()
        }
    }
}
