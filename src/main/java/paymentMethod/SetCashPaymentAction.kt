/*
 * No-argument function that sets the view model's payment method type to CASH when invoked.
 */
package paymentMethod

import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodFragment

class  SetCashPaymentAction(private val fragment: PaymentMethodFragment) : () -> Unit {

    override fun invoke() {
        fragment.paymentMethodViewModel.setPaymentMethodType(PaymentMethodType.CASH)
    }
}
