/*
 * Holds the first login screen's navigation arguments and rebuilds them from a Bundle, treating
 * each missing key as its default: no state, no deep link, not logged in.
 */
package app.login.firstscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import java.io.Serializable

data class FirstScreenFragmentArgs(
    val loginState: LoginState? = null,
    val deepLink: String? = null,
    val isLoginUser: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstScreenFragmentArgs {
            val loginState: LoginState?
            bundle.setClassLoader(FirstScreenFragmentArgs::class.java.classLoader)
            // Before loginState is read, LoginState must be Parcelable or Serializable, since only
            // such values can come back from a Bundle; otherwise the key's presence throws
            // UnsupportedOperationException.
            if (bundle.containsKey("loginState")) {
                if (!Parcelable::class.java.isAssignableFrom(LoginState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LoginState::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LoginState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The nullable cast lets a stored null through, so a present key holding null
                // still gives a null loginState.
                loginState = bundle.get("loginState") as LoginState?
            } else {
                loginState = null
            }
            val deepLink = if (bundle.containsKey("deepLink")) bundle.getString("deepLink") else null
            // An absent key gives false, the same as the constructor default.
            val isLoginUser = if (bundle.containsKey("isLoginUser")) bundle.getBoolean("isLoginUser") else false
            return FirstScreenFragmentArgs(loginState, deepLink, isLoginUser)
        }
    }

}
