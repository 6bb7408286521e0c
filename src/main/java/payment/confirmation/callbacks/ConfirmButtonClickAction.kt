/*
 * Runs the confirm button's onClick handler from the fragment's navigation arguments and ignores
 * the Unit event.
 */
package payment.confirmation.callbacks

import com.garteren.android.payment.presentation.scene.paymentConfirmation.PaymentConfirmationFragment

class ConfirmButtonClickAction(private val fragment: PaymentConfirmationFragment):(Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.argsNav.confirmButtonData.onClick.invoke()
    }
}
