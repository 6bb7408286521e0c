/*
 * Replaces the fragment state's viewElements with each new list it receives, as a whole, without
 * merging it with or comparing it to the previous list.
 */
package payment.confirmation.callbacks

import com.garteren.android.payment.presentation.scene.paymentConfirmation.PaymentConfirmationFragment
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes

class ViewElementsUpdater(private val fragment: PaymentConfirmationFragment) :
    (List<PaymentConfirmationViewTypes>) -> Unit {
    override fun invoke(newState: List<PaymentConfirmationViewTypes>) {
        fragment.state.viewElements = newState
    }
}
