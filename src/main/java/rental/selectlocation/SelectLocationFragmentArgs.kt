/*
 * Holds the navigation arguments for the location picker, which carry one optional service area
 * id.
 */
package rental.selectlocation

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

data class SelectLocationFragmentArgs(val serviceAreaId: String? = null) : NavArgs {

    companion object {
        /**
         * Null safe factory.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocationFragmentArgs {
            // The id is null when ValueHelpers.bundleContainsKey reports the key missing;
            // otherwise Bundle.getString supplies it.
            val __serviceAreaId : String? = if (ValueHelpers.bundleContainsKey(SelectLocationFragmentArgs::class.java, bundle, "serviceAreaId")) bundle.getString("serviceAreaId") else null
            return SelectLocationFragmentArgs(__serviceAreaId)
        }
    }
}
