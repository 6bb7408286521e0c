/*
 * Holds the navigation arguments for the smiley screen and rebuilds them from a Bundle. fromBundle
 * reads four keys. smileyPackage is required and non-null. packageName and subscriptionPackage
 * become null when absent. packageCustomerId becomes an empty string when absent but may not be
 * stored as null. Any broken rule throws, so no partial object is ever returned.
 */
package app.smiley

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SubscriptionPackage
import java.io.Serializable
import androidx.navigation.NavArgs

data class SmileyFragmentArgs(
        val smileyPackage: PackagePrivilege,
        val packageName: String? = null,
        val packageCustomerId: String = "",
        val subscriptionPackage: SubscriptionPackage? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmileyFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's model classes when they
            // are read.
            bundle.classLoader = SmileyFragmentArgs::class.java.classLoader
            val __smileyPackage : PackagePrivilege?
            if (bundle.containsKey("smileyPackage")) {
                // This type check runs at runtime; a model that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                    // The key can be present with a null value, so presence alone is not enough,
                    // and a null here throws.
                    __smileyPackage = bundle.get("smileyPackage") as PackagePrivilege?
                    if (__smileyPackage == null) {
                        throw IllegalArgumentException("Argument \"smileyPackage\" is marked as " +
                                "non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PackagePrivilege::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This argument has no default, so an absent key is an error instead of null.
                throw IllegalArgumentException("Required argument \"smileyPackage\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __packageName : String?
            if (bundle.containsKey("packageName")) {
                // getString gives null for a stored null, which this nullable argument accepts.
                __packageName = bundle.getString("packageName")
            } else {
                __packageName = null
            }
            val __packageCustomerId : String
            // An absent key yields "", but a key present with a null value throws, so the two
            // cases differ.
            if (bundle.containsKey("packageCustomerId")) {
                __packageCustomerId = bundle.getString("packageCustomerId")
                        ?: throw IllegalArgumentException("Argument \"packageCustomerId\" is " +
                                "marked as non-null but was passed a null value.")
            } else {
                __packageCustomerId = ""
            }
            val __subscriptionPackage : SubscriptionPackage?
            if (bundle.containsKey("subscriptionPackage")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java))
                         {
                    // Unlike smileyPackage, a stored null is accepted here.
                    __subscriptionPackage = bundle.get("subscriptionPackage") as SubscriptionPackage?

                } else {
                    throw UnsupportedOperationException(SubscriptionPackage::class.java.name + " " +
                            "must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __subscriptionPackage = null
            }
            return SmileyFragmentArgs(__smileyPackage, __packageName, __packageCustomerId,
                    __subscriptionPackage)
        }
    }
}
