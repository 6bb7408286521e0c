/*
 * Rebuilds the active package detail screen's two navigation arguments from a Bundle, using null
 * and false when a key is missing.
 */
package subscription.packagedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import java.io.Serializable
import app.util3.ValueHelpers

data class ActivePackageDetailFragmentArgs(
    val customerActivePackageResponse: CustomerActivePackageResponse? = null,
    val isForceLogin: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ActivePackageDetailFragmentArgs(
            if (ValueHelpers.bundleContainsKey(ActivePackageDetailFragmentArgs::class.java, bundle,
                    "customerActivePackageResponse")) {
                // Both checks test the class itself, not the stored value, so they give the same
                // answer for every bundle; the exception is reached only if the model is neither
                // Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)
                ) {
                    bundle.get("customerActivePackageResponse") as CustomerActivePackageResponse?
                } else {
                    throw UnsupportedOperationException(CustomerActivePackageResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            },
            if (bundle.containsKey("isForceLogin")) {
                // This key is checked with Bundle.containsKey directly, unlike the first argument,
                // which goes through ValueHelpers, so a missing flag yields false.
                bundle.getBoolean("isForceLogin")
            } else {
                false
            }
        )
    }
}
