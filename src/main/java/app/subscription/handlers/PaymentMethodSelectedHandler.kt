/*
 * Applies a payment method chosen on another screen to the confirm fragment, treating null as
 * NOT_SELECTED. It then refreshes the method text and the confirm button state.
 */
package app.subscription.handlers

import androidx.navigation.NavBackStackEntry
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class PaymentMethodSelectedHandler(
    private val fragment: SubscriptionConfirmFragment,
    private val backStackEntry: NavBackStackEntry
) : (PaymentMethodType?) -> Unit {

    override fun invoke(selectedPaymentMethod: PaymentMethodType?) {
        fragment.handlePaymentMethodSelection(true)
        // Update payment method
        fragment.paymentMethodType = selectedPaymentMethod ?: PaymentMethodType.NOT_SELECTED

        // Update UI
        fragment.updatePaymentMethodText()
        fragment.updateConfirmButtonState()
        // Removing the key clears the stored result, so it is not read again from this back stack
        // entry.
        backStackEntry.savedStateHandle.remove<PaymentMethodType>("payment_method_selected_success")
    }
}
