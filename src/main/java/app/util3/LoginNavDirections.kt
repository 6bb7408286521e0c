/*
 * Creates the global action that sends the user to the login portal, carrying an optional login
 * state and navigation type. The factory hides the private data class behind NavDirections, and
 * every read of arguments builds a new Bundle.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.pttplc.EVme.R
import java.io.Serializable

class LoginNavDirections private constructor() {
    companion object LoginActionsFactory {

        fun actionGlobalToLoginPortal(
            loginState: LoginState?,
            navigationType: NavigationType?,
        ): NavDirections = ActionGlobalToLoginPortal(loginState, navigationType)
    }

    /**
     * Both fields default to null, but the factory always passes both values explicitly.
     */
    private data class ActionGlobalToLoginPortal(
        private val loginState: LoginState? = null,
        private val navigationType: NavigationType? = null,
    ) : NavDirections {
        override val actionId = R.id.action_global_to_login_portal

        override val arguments: Bundle
            get() = Bundle().apply {
                // Each argument is stored as Parcelable or Serializable, depending on which
                // interface its class implements, with Parcelable checked first. A class that
                // implements neither is not written at all, and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    putParcelable("loginState", loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    putSerializable("loginState", loginState as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    putParcelable("navigationType", navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    putSerializable("navigationType", navigationType as Serializable?)
                }
            }
    }
}
