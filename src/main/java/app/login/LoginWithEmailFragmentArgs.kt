/*
 * Holds the optional navigation type argument of the login-with-email screen and rebuilds it from
 * a Bundle; equality, hashing and text form all depend on that one value.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable

class LoginWithEmailFragmentArgs(val navigationType: NavigationType? = null) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginWithEmailFragmentArgs) return false
        if (navigationType != other.navigationType) return false
        return true
    }
    override fun hashCode(): Int {
        // A null navigation type hashes to 0.
        var result = navigationType?.hashCode() ?: 0
        return result
    }
    override fun toString(): String {
        return "LoginWithEmailFragmentArgs(navigationType=$navigationType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginWithEmailFragmentArgs {
            val __navigationType : NavigationType?
            if (bundle.apply { classLoader = LoginWithEmailFragmentArgs::class.java.classLoader }.containsKey("navigationType")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // answer on every call; a type that is neither Parcelable nor Serializable makes
                // any present key throw.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    __navigationType = bundle.get("navigationType") as NavigationType?
                } else {
                    throw UnsupportedOperationException(NavigationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields null rather than an error, matching the constructor
                // default.
                __navigationType = null
            }
            return LoginWithEmailFragmentArgs(__navigationType)
        }
    }
}
