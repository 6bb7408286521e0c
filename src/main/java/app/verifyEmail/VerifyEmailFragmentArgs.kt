/*
 * Navigation arguments for the verify-email screen, rebuilt from a Bundle with defaults for absent
 * keys.
 */
package app.verifyEmail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable

data class VerifyEmailFragmentArgs(
    val navigationType: NavigationType? = null,
    val uid: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            var navigationType: NavigationType? = null
            // The class loader is set before the bundle is read, so a parcelled NavigationType can
            // be unmarshalled.
            if (bundle.apply { classLoader = VerifyEmailFragmentArgs::class.java.classLoader }.containsKey("navigationType")) {
                // Throws when NavigationType is neither Parcelable nor Serializable. An enum
                // passes the check because it is Serializable.
                if (!Parcelable::class.java.isAssignableFrom(NavigationType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(NavigationType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        NavigationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                navigationType = bundle["navigationType"] as NavigationType?
            }

            var uid = ""
            if (bundle.containsKey("uid")) {
                // A missing uid key keeps the empty default, but a key present with a null value
                // throws.
                uid = bundle.getString("uid")
                    ?: throw IllegalArgumentException(
                        "Argument \"uid\" is marked as non-null but was passed a null value."
                    )
            }

            return VerifyEmailFragmentArgs(navigationType, uid)
        }
    }
}
