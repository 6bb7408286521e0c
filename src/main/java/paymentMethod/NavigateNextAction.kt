/*
 * Function object that ignores its Unit argument and navigates the fragment onward to the payment
 * navigation destination, passing true as the action's argument.
 */
package paymentMethod

import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragmentDirections

class  NavigateNextAction(private val fragment: PaymentMethodFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.navigateNext(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToBaseNavPayment(true))
    }
}
