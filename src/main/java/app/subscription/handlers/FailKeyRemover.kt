/*
 * Passes the payment-failure URL to parseUrlErrorCode and then removes
 * "subscription_payment_fail_key" from the back-stack entry's saved state.
 */
package app.subscription.handlers

import androidx.navigation.NavBackStackEntry
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class FailKeyRemover(
    private val fragment: SubscriptionConfirmFragment,
    private val navController: NavBackStackEntry
) : (String) -> Unit {
    override fun invoke(v: String) {
        fragment.parseUrlErrorCode(v)
        navController.savedStateHandle.remove<String>("subscription_payment_fail_key")
    }
}
