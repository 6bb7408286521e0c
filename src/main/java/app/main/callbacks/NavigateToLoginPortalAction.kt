/*
 * Callback that navigates to the login portal graph in the PortalLogin state every time it is
 * invoked. It has no once-per-event guard, unlike the Event-based callbacks.
 */
package app.main.callbacks

import app.util3.GlobalNavDirections
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.shared_ui.MainActivity

internal class NavigateToLoginPortalAction(
    private val activity: MainActivity,
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        val directions = GlobalNavDirections.actionGlobalLoginPortalGraph(
            LoginState.PortalLogin,
        )
        // Skipped when the nav controller is null.
        activity.navController?.navigate(directions)
    }
}
