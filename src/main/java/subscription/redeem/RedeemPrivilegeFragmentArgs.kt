/*
 * Rebuilds the redeem privilege screen's navigation arguments from a Bundle: an optional package
 * privilege plus optional package name and code strings. fromBundle reads each key separately, and
 * a missing key leaves that field null. An empty Bundle therefore gives a value equal to
 * RedeemPrivilegeFragmentArgs().
 */
package subscription.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.subscription.data.model.PackagePrivilege
import java.io.Serializable

data class RedeemPrivilegeFragmentArgs (
        val packagePrivilege: PackagePrivilege? = null,
        val packageName: String? = null,
        val code: String? = null
        ) : NavArgs {

        companion object RedeemPrivilegeArgsFactory {
            @JvmStatic
            fun fromBundle(bundle: Bundle): RedeemPrivilegeFragmentArgs {
                val tmpPackagePrivilege : PackagePrivilege?
                if (ValueHelpers.bundleContainsKey(RedeemPrivilegeFragmentArgs::class.java, bundle, "packagePrivilege")) {
                        // When the key is present, this runtime type check throws
                        // UnsupportedOperationException if PackagePrivilege is neither Parcelable
                        // nor Serializable.
                        if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java) || Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                                // A stored null passes the nullable cast. Any other type throws
                                // ClassCastException.
                                tmpPackagePrivilege = bundle.get("packagePrivilege") as PackagePrivilege?
                        } else {
                                throw UnsupportedOperationException(PackagePrivilege::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                } else {
                        tmpPackagePrivilege = null
                }
                val tmpPackageName : String?
                tmpPackageName = if (bundle.containsKey("packageName")) {
                        bundle.getString("packageName")
                } else {
                        null
                }
                val tmpCode : String?
                tmpCode = if (bundle.containsKey("code")) {
                        bundle.getString("code")
                } else {
                        null
                }

                return RedeemPrivilegeFragmentArgs(
                        packagePrivilege = tmpPackagePrivilege,
                        packageName = tmpPackageName,
                        code = tmpCode
                )
            }
        }
}
