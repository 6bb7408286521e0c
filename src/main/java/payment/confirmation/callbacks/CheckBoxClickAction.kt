/*
 * Forwards a click on the check box's clickable text to the handler given in the navigation
 * arguments.
 */
package payment.confirmation.callbacks

import com.garteren.android.payment.presentation.scene.paymentConfirmation.PaymentConfirmationFragment

class CheckBoxClickAction(private val fragment: PaymentConfirmationFragment):() -> Unit {
    override fun invoke() {
        fragment.argsNav.checkBoxData.onClickClickableText.invoke()
    }

}
