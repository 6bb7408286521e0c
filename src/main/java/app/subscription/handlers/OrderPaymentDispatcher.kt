package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class OrderPaymentDispatcher(private val fragment: SubscriptionConfirmFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // With LorviLin ordering enabled the multi-method flow is used; otherwise the
        // single-method flow.
        if (fragment.isEnabledOrderLorviLin()) {
            fragment.processWithMultiplePaymentMethods()
        } else {
            fragment.processWithSinglePaymentMethod()
        }
    }
}
