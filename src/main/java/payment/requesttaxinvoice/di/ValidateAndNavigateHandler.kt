package payment.requesttaxinvoice.di

import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment

internal class ValidateAndNavigateHandler(
    private val fragment: RequestTaxInvoiceFragment,
) : (Unit) -> Unit {
    /**
     * All ten flags are set before validation so that validateFields checks every field, not only
     * ones already touched; navigation happens only when no error remains.
     */
    override fun invoke(unit: Unit) {
        fragment.validationFlag1 = true
        fragment.validationFlag2 = true
        fragment.validationFlag3 = true
        fragment.validationFlag4 = true
        fragment.validationFlag5 = true
        fragment.validationFlag6 = true
        fragment.validationFlag7 = true
        fragment.validationFlag8 = true
        fragment.validationFlag9 = true
        fragment.validationFlag10 = true
        fragment.validateFields()
        if (!fragment.hasError()) {
            fragment.navToPriroTec()
        }
    }
}
