/*
 * Rebuilds the fragment's navigation arguments from a Bundle, with a required registerType and an
 * optional navigationType. fromBundle sets the class loader before reading so stored values can be
 * resolved, and returns a null navigationType when its key is absent. It throws when registerType
 * is missing or null. The Parcelable and Serializable checks test the declared classes rather than
 * the bundle's contents, so for a given build they either always pass or always throw.
 */
package terms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable

data class TermAndConditionAndPrivacyPolicyFragmentArgs(
    val registerType: AmplitudeAuthProviderMenu,
    val navigationType: NavigationType?

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermAndConditionAndPrivacyPolicyFragmentArgs {
            // Set before any get so that values in the bundle are resolved with this class's
            // loader.
            bundle.setClassLoader(TermAndConditionAndPrivacyPolicyFragmentArgs::class.java.classLoader)
            val __navigationType : NavigationType?
            if (bundle.containsKey("navigationType")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    // A key that is present but holds null also gives null, so an explicit null
                    // and a missing key look the same to callers.
                    __navigationType = bundle.get("navigationType") as NavigationType?
                } else {
                    throw UnsupportedOperationException(NavigationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationType = null
            }

            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages.
            if (!bundle.containsKey("registerType")) {
                throw IllegalArgumentException("Required argument \"registerType\" is missing and does not have an android:defaultValue")
            }
            val __registerType : AmplitudeAuthProviderMenu        = if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java) ||
                Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
                bundle.get("registerType") as AmplitudeAuthProviderMenu?
                    ?: throw IllegalArgumentException("Argument \"registerType\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return TermAndConditionAndPrivacyPolicyFragmentArgs(__registerType, __navigationType)
        }
    }
}
