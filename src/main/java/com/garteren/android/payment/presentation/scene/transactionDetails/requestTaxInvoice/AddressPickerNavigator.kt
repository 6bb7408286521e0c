package com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice

// Opens the address picker, preselecting the province of the currently selected address.
class AddressPickerNavigator(private val fragment: RequestTaxInvoiceFragment) :
    Function1<Unit, Unit> {

    /**
     * Takes Unit so it fits a (Unit) -> Unit callback; with no selected address the picker opens
     * with a null province.
     */
    override fun invoke(it: Unit) {
        fragment.run {
            navigateModal(
                RequestTaxInvoiceNavDirections.actionRequestTaxInvoiceFragmentToNavAddressSelectPicker(
                    selectedAddress?.first
                )
            )
        }
    }
}
