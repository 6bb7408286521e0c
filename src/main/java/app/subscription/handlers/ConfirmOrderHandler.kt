/*
 * Passes an order id straight to the confirm view model's confirmOrder, acting as a function-typed
 * callback.
 */
package app.subscription.handlers

import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class ConfirmOrderHandler(private val fragment: SubscriptionConfirmFragment) : (String) -> Unit {

    override fun invoke(id: String) {
        fragment.confirmViewModel.confirmOrder(id)
    }
}
