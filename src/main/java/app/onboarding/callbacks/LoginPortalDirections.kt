/*
 * Wraps the global navigation action for the login portal graph in a builder whose two arguments
 * both default to null, so a caller may pass only a login state.
 */
package app.onboarding.callbacks

import androidx.navigation.NavDirections
import app.util3.GlobalNavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState

class LoginPortalDirections private constructor() {
    companion object Builder {
        fun actionGlobalLoginPortalGraph(state: LoginState? = null,
            navigationType: NavigationType? = null): NavDirections =
                GlobalNavDirections.actionGlobalLoginPortalGraph(state, navigationType)
    }
}
