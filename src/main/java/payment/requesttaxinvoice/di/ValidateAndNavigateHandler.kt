/*
 * Sets every touched flag on the fragment before calling validateAndRunAll, so validation runs
 * with all fields treated as touched. It then calls navToPriroTec only if hasError returns false;
 * otherwise the user stays on the form.
 */
package payment.requesttaxinvoice.di

import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment

internal class ValidateAndNavigateHandler(
    private val fragment: RequestTaxInvoiceFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.personalTaxIdTouched = true
        fragment.personalFirstNameTouched = true
        fragment.personalLastNameTouched = true
        fragment.companyTaxIdTouched = true
        fragment.companyNameTouched = true
        fragment.companyBranchTouched = true
        fragment.emailTouched = true
        fragment.phoneTouched = true
        fragment.addressDetailsTouched = true
        fragment.districtTouched = true
        fragment.validateAndRunAll()
        if (!fragment.hasError()) {
            fragment.navToPriroTec()
        }
    }
}
