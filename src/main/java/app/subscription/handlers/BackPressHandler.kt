/*
 * Handles the "press_back" result by hiding the error view and then removing that key from the
 * back-stack entry's saved state, so the result is consumed once.
 */
package app.subscription.handlers

import androidx.navigation.NavBackStackEntry
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class BackPressHandler(
    private val fragment: SubscriptionConfirmFragment,
    private val navController: NavBackStackEntry
) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        fragment.setErrorVisibility(false)
        navController.savedStateHandle.remove<String>("press_back")
    }
}
