/*
 * Rebuilds the login portal's navigation arguments from a Bundle. loginState and navigationType
 * are optional and come back null when their keys are absent. fromPage falls back to UNDEFINED
 * when its key is absent, but it must not be null when the key is present. Each value's type is
 * checked for Parcelable or Serializable before the value is read.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.WelcomePageOrigin
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import java.io.Serializable

/**
 * These defaults match what fromBundle yields for an empty bundle, so LoginPortalFragmentArgs()
 * equals fromBundle(Bundle()).
 */
data class LoginPortalFragmentArgs(
    val loginState: LoginState? = null,
    val navigationType: NavigationType? = null,
    val fromPage: WelcomePageOrigin = WelcomePageOrigin.UNDEFINED
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPortalFragmentArgs {

            // Set before any read, so that parcelled values unpack with this class's loader.
            bundle.setClassLoader(LoginPortalFragmentArgs::class.java.classLoader)

            val loginState: LoginState?
            if (bundle.containsKey("loginState")) {
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginState::class.java)
                ) {
                    // A present key that holds null is accepted here, unlike fromPage. A value of
                    // another type fails the cast with ClassCastException.
                    loginState = bundle.get("loginState") as LoginState?
                } else {
                    throw UnsupportedOperationException(
                        LoginState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                loginState = null
            }

        val navigationType: NavigationType?
        if (bundle.containsKey("navigationType")) {
            if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                Serializable::class.java.isAssignableFrom(NavigationType::class.java)
            ) {
                // Same rule as loginState: an absent key and a stored null both give null.
                navigationType = bundle.get("navigationType") as NavigationType?
            } else {
                throw UnsupportedOperationException(
                    NavigationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        } else {
            navigationType = null
        }


        // Determine the 'fromPage' value
        val fromPage: WelcomePageOrigin?
        if (bundle.containsKey("fromPage")) {
            if (Parcelable::class.java.isAssignableFrom(WelcomePageOrigin::class.java) ||
                Serializable::class.java.isAssignableFrom(WelcomePageOrigin::class.java)
            ) {
                // An explicit null under "fromPage" is an error, whereas a missing key quietly
                // gives UNDEFINED.
                fromPage = bundle.get("fromPage") as WelcomePageOrigin?
                if (fromPage == null) {
                    throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(
                    WelcomePageOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        } else {
            fromPage = WelcomePageOrigin.UNDEFINED
        }
            // Example: a bundle with only "fromPage" set yields null, null and that origin.
            return LoginPortalFragmentArgs(loginState, navigationType, fromPage)
        }
    }
}
