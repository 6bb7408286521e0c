/*
 * Handles the "update_payment" result. Error visibility follows the received flag, the confirm
 * button state is recomputed, and then the key is removed from the back-stack entry's saved state.
 */
package app.subscription.handlers

import androidx.navigation.NavBackStackEntry
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class UpdatePaymentHandler(
    private val fragment: SubscriptionConfirmFragment,
    private val navController: NavBackStackEntry
) : (Boolean) -> Unit {
    override fun invoke(isUpdate: Boolean) {
        fragment.setErrorVisibility(isUpdate)
        fragment.updateConfirmButtonState()
        navController.savedStateHandle.remove<String>("update_payment")
    }
}
