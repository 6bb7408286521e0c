/*
 * Sets the toolbar title from the string it receives: "0" picks the add-card button text and
 * clears isCardChangeConfirmRequired, while any other value picks the edit-card text and sets the
 * flag.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class PaymentMethodButtonUpdater(private val fragment: UpdatePaymentFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        fragment.mBinding.toolbar.messageTitle = fragment.run {
            if (s == "0") {
                isCardChangeConfirmRequired = false
                lsViewModel.paymentMethodAddCreditCardButton.value
            } else {
                isCardChangeConfirmRequired = true
                lsViewModel.paymentMethodEditCreditCardButton.value
            }
        }
    }
}
