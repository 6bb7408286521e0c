/*
 * Rebuilds the package detail screen's four navigation arguments from a Bundle. Each missing key
 * gives its default: null for the two packages and the id, and false for isForceLogin.
 */
package subscription.packagedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import java.io.Serializable

data class PackageDetailFragmentArgs(
    val mainPackage: CustomerActivePackageResponse? = null,
    val subscriptionPackage: SubscriptionPackage? = null,
    val isForceLogin: Boolean = false,
    val mainPackageId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PackageDetailFragmentArgs(
            if (ValueHelpers.bundleContainsKey(PackageDetailFragmentArgs::class.java, bundle, "mainPackage")) {
                // These checks test the class, not the bundle, so for a given model class they
                // either always pass or always throw, whatever was stored.
                if (Parcelable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)
                    ||
                    Serializable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)
                ) {
                    bundle.get("mainPackage") as CustomerActivePackageResponse?
                } else {
                    throw UnsupportedOperationException(CustomerActivePackageResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }, 
            if (bundle.containsKey("subscriptionPackage")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    // The nullable cast accepts a stored null, but a value of another type under
                    // this key fails with ClassCastException.
                    bundle.get("subscriptionPackage") as SubscriptionPackage?
                } else {
                    throw UnsupportedOperationException(SubscriptionPackage::class.java.name + " must" +
                    " implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            },
            if (bundle.containsKey("isForceLogin")) {
                bundle.getBoolean("isForceLogin")
            } else {
                false
            },
            if (bundle.containsKey("mainPackageId")) {
                // getString returns null if the stored value is null or is not a String.
                bundle.getString("mainPackageId")
            } else {
                null
            }
        )
    }
}
