package com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice

/** Opens the address picker, preselecting the province of the current address if any. */
class OpenAddressPickerLambda(private val fragment: RequestTaxInvoiceFragment) :
    (Unit) -> Unit {
    /**
     * A null selectedAddress yields a null province, letting the picker open with nothing
     * preselected.
     */
    override fun invoke(unit: Unit) {
        fragment.navigateModal(RequestTaxInvoiceFragmentDirections.actionRequestTaxInvoiceFragmentToNavAddressSelectPicker(
            province = fragment.selectedAddress?.first
        ))
    }
}
