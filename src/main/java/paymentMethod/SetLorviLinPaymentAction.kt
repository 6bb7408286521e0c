package paymentMethod

import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment

/**
 * Selects LorviLin in the view model; the Unit argument is ignored.
 */
class  SetLorviLinPaymentAction(private val fragment: PaymentMethodFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.PROMPT_PAY)
    }
}
