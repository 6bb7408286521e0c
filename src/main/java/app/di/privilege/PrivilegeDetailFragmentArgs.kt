/*
 * Carries the eight navigation arguments for the privilege detail screen and rebuilds them from a
 * Bundle through fromBundle, reading each key in constructor order. Each argument has a fallback
 * that is used when its key is absent: null for the nullable ones, false for the two flags and an
 * empty string for packageCustomerId. Only packageCustomerId rejects an explicit null, so a caller
 * can leave keys out but cannot store null under that key.
 */
package app.di.privilege

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SubscriptionPackage
import java.io.Serializable

data class PrivilegeDetailFragmentArgs(
    val packagePrivilege: PackagePrivilege? = null,
    val code: String? = null,
    val isSubscribedPackage: Boolean = false,
    val packageId: String? = null,
    val packageCustomerId: String = "",
    val isUsed: Boolean = false,
    val packageName: String? = null,
    val subscriptionPackage: SubscriptionPackage? = null
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivilegeDetailFragmentArgs {
            // Needed before reading the Parcelable or Serializable values, so that their classes
            // resolve through this app's class loader.
            bundle.classLoader = PrivilegeDetailFragmentArgs::class.java.classLoader
            val __packagePrivilege : PackagePrivilege?
            if (bundle.containsKey("packagePrivilege")) {
                // Checks the declared class, not the stored value, so the branch taken is the same
                // for every bundle. A value of another type stored under the key fails the cast
                // with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                    __packagePrivilege = bundle.get("packagePrivilege") as PackagePrivilege?
                } else {
                    throw UnsupportedOperationException(PackagePrivilege::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __packagePrivilege = null
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
            } else {
                __code = null
            }
            val __isSubscribedPackage : Boolean
            // Bundle.getBoolean falls back to false when the stored value is not a Boolean, which
            // matches the default for a missing key.
            if (bundle.containsKey("isSubscribedPackage")) {
                __isSubscribedPackage = bundle.getBoolean("isSubscribedPackage")
            } else {
                __isSubscribedPackage = false
            }
            val __packageId : String?
            if (bundle.containsKey("packageId")) {
                __packageId = bundle.getString("packageId")
            } else {
                __packageId = null
            }
            val __packageCustomerId : String
            if (bundle.containsKey("packageCustomerId")) {
                // Example: a missing key gives an empty string, a stored "C1" gives "C1", and a
                // key that explicitly holds null throws IllegalArgumentException instead of
                // falling back.
                __packageCustomerId = bundle.getString("packageCustomerId") ?: throw IllegalArgumentException("Argument \"packageCustomerId\" is marked as non-null but was passed a null value.")
            } else {
                __packageCustomerId = ""
            }
            val __isUsed : Boolean
            if (bundle.containsKey("isUsed")) {
                __isUsed = bundle.getBoolean("isUsed")
            } else {
                __isUsed = false
            }
            val __packageName : String?
            if (bundle.containsKey("packageName")) {
                __packageName = bundle.getString("packageName")
            } else {
                __packageName = null
            }
            val __subscriptionPackage : SubscriptionPackage?
            if (bundle.containsKey("subscriptionPackage")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    __subscriptionPackage = bundle.get("subscriptionPackage") as SubscriptionPackage?
                } else {
                    throw UnsupportedOperationException(SubscriptionPackage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subscriptionPackage = null
            }
            // The arguments are positional, so this order must match the constructor; swapping
            // packageId and packageName, or the two Booleans, would still compile.
            return PrivilegeDetailFragmentArgs(__packagePrivilege, __code, __isSubscribedPackage,
                    __packageId, __packageCustomerId, __isUsed, __packageName, __subscriptionPackage)
        }
    }
}
