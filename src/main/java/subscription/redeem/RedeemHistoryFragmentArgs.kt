/*
 * Rebuilds the redeem history screen's navigation arguments from a Bundle: an optional
 * subscription package, an optional package name and a subscribe flag. fromBundle reads each key
 * on its own. A missing key falls back to the constructor default, null or false, so the three
 * reads don't depend on each other.
 */
package subscription.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.subscription.data.model.SubscriptionPackage
import java.io.Serializable

data class RedeemHistoryFragmentArgs (
        val subscriptionPackage: SubscriptionPackage? = null,
        val packageName: String? = null,
        val isSubscribe: Boolean = false
        ) : NavArgs {

        companion object RedeemHistoryArgsFactory {
            @JvmStatic
            fun fromBundle(bundle: Bundle): RedeemHistoryFragmentArgs {
                    val tmpSubscriptionPackage : SubscriptionPackage?
                    if (ValueHelpers.bundleContainsKey(RedeemHistoryFragmentArgs::class.java, bundle, "subscriptionPackage")) {
                            // This is checked at runtime on each call. If SubscriptionPackage is
                            // neither Parcelable nor Serializable, a present key throws
                            // UnsupportedOperationException instead of being read.
                            if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java) || Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                                    tmpSubscriptionPackage = bundle.get("subscriptionPackage") as SubscriptionPackage?
                            } else {
                                    throw UnsupportedOperationException(SubscriptionPackage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                    } else {
                            tmpSubscriptionPackage = null
                    }
                    val tmpPackageName : String?
                    tmpPackageName = if (bundle.containsKey("packageName")) {
                            bundle.getString("packageName")
                    } else {
                            null
                    }

                    val tmpIsSubscribe : Boolean
                    // A missing key yields false, which matches the constructor default. An args
                    // object built from an empty Bundle therefore equals
                    // RedeemHistoryFragmentArgs().
                    tmpIsSubscribe = if (bundle.containsKey("isSubscribe")) {
                            bundle.getBoolean("isSubscribe")
                    } else {
                            false
                    }

                    return RedeemHistoryFragmentArgs(
                            subscriptionPackage = tmpSubscriptionPackage,
                            packageName = tmpPackageName,
                            isSubscribe = tmpIsSubscribe
                    )
            }
        }
}
