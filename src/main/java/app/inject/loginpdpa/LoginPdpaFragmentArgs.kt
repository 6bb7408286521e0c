/*
 * Holds the optional navigationType argument of the login PDPA screen and rebuilds it from a
 * Bundle in the NavArgs style.
 */
package app.inject.loginpdpa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable

data class LoginPdpaFragmentArgs(
	val navigationType: NavigationType? = null
): NavArgs {

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle): LoginPdpaFragmentArgs {
			val __navigationType : NavigationType?
			if (bundle.apply { classLoader = LoginPdpaFragmentArgs::class.java.classLoader }.containsKey("navigationType")) {
				// The check is on the class, not the value, so it gives one answer for every
				// bundle.
				if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
					 Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
					__navigationType = bundle.get("navigationType") as NavigationType?
				} else {
					throw UnsupportedOperationException(NavigationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__navigationType = null
			}
			return LoginPdpaFragmentArgs(__navigationType)
		}
	}
}
