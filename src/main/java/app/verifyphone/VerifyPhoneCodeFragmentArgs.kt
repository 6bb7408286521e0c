/*
 * Holds the navigation arguments of the code verification screen and rebuilds them from a Bundle,
 * using a default for any absent key.
 */
package app.verifyphone

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * These defaults match what fromBundle returns for missing keys: a null navigation type and both
 * flags false.
 */
data class VerifyPhoneCodeFragmentArgs(
    val navigationType: NavigationType? = null,
    val isRegisterFlow: Boolean = false,
    val isUpdateNumber: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyPhoneCodeFragmentArgs {
            // The class loader is set before any read so that a Parcelable NavigationType can be
            // unmarshalled with this app's classes.
            bundle.classLoader = VerifyPhoneCodeFragmentArgs::class.java.classLoader

            val navigationType =
                if (bundle.containsKey("navigationType")) {
                    when {
                        // This checks the NavigationType class itself, not the stored value, so
                        // the result is fixed. If neither interface applied, any present key would
                        // throw.
                        Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                                Serializable::class.java.isAssignableFrom(NavigationType::class.java) -> {
                            // A key that is present but holds null yields null. A value of another
                            // type fails the cast with ClassCastException.
                            bundle.get("navigationType") as NavigationType?
                        }

                        else -> {
                            throw UnsupportedOperationException(
                                NavigationType::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                } else {
                    null
                }

            // A present key is read with getBoolean, which returns false if the stored value is
            // not a Boolean.
            @Suppress("NAME_SHADOWING") val registerFlow =
                if (bundle.containsKey("isRegisterFlow")) {
                    bundle.getBoolean("isRegisterFlow")
                } else {
                    false
                }

            @Suppress("NAME_SHADOWING") val updateNumber =
                if (bundle.containsKey("isUpdateNumber")) {
                    bundle.getBoolean("isUpdateNumber")
                } else false

            // Example: a bundle holding only isRegisterFlow=true gives navigationType null,
            // isRegisterFlow true and isUpdateNumber false.
            return VerifyPhoneCodeFragmentArgs(navigationType, registerFlow, updateNumber)
        }
    }
}
