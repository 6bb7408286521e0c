/*
 * Rebuilds the two required navigation arguments of the KYC onboarding screen from a Bundle,
 * failing with an exception rather than falling back to defaults. fromBundle reads navigationType
 * first and origin second, and each goes through the same steps: confirm the type can be stored in
 * a Bundle, fetch and cast the value, then reject a null or missing entry. Since both constructor
 * fields are non-null, callers can read them without checks.
 */
package app.kyc.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import java.io.Serializable

data class KycOnBoardingFragmentArgs(
        val navigationType: NavigationType,
        val origin: AmplitudeKycOrigin) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycOnBoardingFragmentArgs {
            // Points the bundle at this app's class loader so Parcelable values of app-defined
            // classes can be unpacked when read.
            bundle.classLoader = KycOnBoardingFragmentArgs::class.java.classLoader
            val __navigationType : NavigationType?
            if (bundle.containsKey("navigationType")) {
                // Tests the declared class, not the stored value, so the outcome is the same on
                // every call; Java enums pass because they are Serializable.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException.
                    __navigationType = bundle.get("navigationType") as NavigationType?
                } else {
                    throw UnsupportedOperationException(NavigationType::class.java.name + " must" +
                            " implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navigationType == null) {
                    throw IllegalArgumentException("Argument \"navigationType\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                // A bundle lacking both keys reports navigationType here, since that key is
                // checked first.
                throw IllegalArgumentException("Required argument \"navigationType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __origin : AmplitudeKycOrigin?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
                    __origin = bundle.get("origin") as AmplitudeKycOrigin?
                } else {
                    throw UnsupportedOperationException(AmplitudeKycOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but" +
                            " was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return KycOnBoardingFragmentArgs(__navigationType, __origin)
        }
    }
}
