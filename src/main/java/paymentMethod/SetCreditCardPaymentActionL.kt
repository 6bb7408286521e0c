/*
 * Function object that ignores its Unit argument and sets the view model's payment method type to
 * CREDIT_CARD.
 */
package paymentMethod

import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment

class  SetCreditCardPaymentActionL(private val fragment: PaymentMethodFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.CREDIT_CARD)
    }
}
