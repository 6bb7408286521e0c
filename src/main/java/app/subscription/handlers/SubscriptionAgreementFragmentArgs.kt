/*
 * Holds the navigation arguments for the agreement screen: two optional strings read from a
 * Bundle.
 */
package app.subscription.handlers

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

data class SubscriptionAgreementFragmentArgs(val titleName: String? = null, val tAndCId: String? = null) : NavArgs {

    companion object {
        /**
         * Null safe factory.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionAgreementFragmentArgs {
            // A key absent from the bundle yields null. titleName is checked through
            // ValueHelpers.bundleContainsKey, while tAndCId uses Bundle.containsKey directly.
            val __titleName : String? = if (ValueHelpers.bundleContainsKey(SubscriptionAgreementFragmentArgs::class.java, bundle, "titleName")) bundle.getString("titleName") else null
            val __tAndCId : String? = if (bundle.containsKey("tAndCId")) bundle.getString("tAndCId") else null
            return SubscriptionAgreementFragmentArgs(__titleName, __tAndCId)
        }
    }
}
