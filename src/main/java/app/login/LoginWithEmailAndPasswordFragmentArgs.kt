/*
 * Holds the optional navigation type for the email-and-password login screen and rebuilds it from
 * a navigation Bundle.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable

data class LoginWithEmailAndPasswordFragmentArgs(val navigationType: NavigationType? = null) : NavArgs {

    companion object {

        // ********************************
        // FACTORY METHODS
        // ********************************

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginWithEmailAndPasswordFragmentArgs {
            // The bundle's class loader is set to this class's loader before the key check so
            // stored app types can be read; a missing key yields null.
            val navigationType = if (bundle.apply { classLoader = LoginWithEmailAndPasswordFragmentArgs::class.java.classLoader }.containsKey("navigationType")) {
                // Reading goes ahead only if NavigationType is Parcelable or Serializable;
                // otherwise UnsupportedOperationException is thrown.
                if (!Parcelable::class.java.isAssignableFrom(NavigationType::class.java) && !Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    throw UnsupportedOperationException(NavigationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value also gives null, while a value of another type
                // fails the cast with ClassCastException.
                bundle.get("navigationType") as NavigationType?
            } else {
                null
            }
            return LoginWithEmailAndPasswordFragmentArgs(navigationType)
        }
    }
}
