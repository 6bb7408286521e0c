/*
 * Rebuilds the redeemed screen's navigation arguments from a Bundle that holds at most one package
 * privilege under "packagePrivilege". fromBundle is the only way in. A missing key gives null, the
 * constructor default.
 */
package subscription.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.subscription.data.model.PackagePrivilege
import java.io.Serializable

data class RedeemedFragmentArgs (
        val packagePrivilege: PackagePrivilege? = null
        ) : NavArgs {

        companion object RedeemedArgsFactory {
            @JvmStatic
            fun fromBundle(bundle: Bundle): RedeemedFragmentArgs {
                val tmpPackagePrivilege : PackagePrivilege?
                if (ValueHelpers.bundleContainsKey(RedeemedFragmentArgs::class.java, bundle, "packagePrivilege")) {
                        // This is checked at runtime on each call. A PackagePrivilege that is
                        // neither Parcelable nor Serializable turns any present key into an
                        // UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java) || Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                                // A null value passes the nullable cast. A value of another type
                                // throws ClassCastException.
                                tmpPackagePrivilege = bundle.get("packagePrivilege") as PackagePrivilege?
                        } else {
                                throw UnsupportedOperationException(PackagePrivilege::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                } else {
                        tmpPackagePrivilege = null
                }

                return RedeemedFragmentArgs(
                        packagePrivilege = tmpPackagePrivilege
                )
            }
        }
}
