/*
 * Copies the consent check box's current checked state into the fragment and then rechecks button
 * enablement, which must come after that copy.
 */
package payment.confirmation.callbacks

import com.garteren.android.payment.presentation.scene.paymentConfirmation.PaymentConfirmationFragment

class CheckBoxChangedHandler(private val fragment: PaymentConfirmationFragment): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.consentChecked = fragment.binding.paymentConfirmationCheckBox.isChecked
        fragment.checkButtonEnabled()
    }
}
