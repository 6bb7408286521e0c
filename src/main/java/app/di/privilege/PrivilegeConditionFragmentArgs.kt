/*
 * Holds the two optional navigation arguments for the privilege condition screen and rebuilds them
 * from a Bundle through fromBundle. A missing key yields null, so an empty Bundle gives
 * PrivilegeConditionFragmentArgs(null, null).
 */
package app.di.privilege

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.subscription.data.model.PackagePrivilege
import java.io.Serializable

data class PrivilegeConditionFragmentArgs(
    val titleName: String? = null,
    val packagePrivilege: PackagePrivilege? = null
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivilegeConditionFragmentArgs {
            // Set before any read so that a Parcelable or Serializable PackagePrivilege stored in
            // the bundle can be unmarshalled with this app's class loader.
            bundle.classLoader = PrivilegeConditionFragmentArgs::class.java.classLoader
            val __titleName : String?
            if (bundle.containsKey("titleName")) {
                __titleName = bundle.getString("titleName")
            } else {
                __titleName = null
            }
            val __packagePrivilege : PackagePrivilege?
            if (bundle.containsKey("packagePrivilege")) {
                // This checks the declared class, not the stored value, and runs only when the key
                // exists; a stored object of another class fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                    __packagePrivilege = bundle.get("packagePrivilege") as PackagePrivilege?
                } else {
                    throw UnsupportedOperationException(PackagePrivilege::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __packagePrivilege = null
            }
            return PrivilegeConditionFragmentArgs(__titleName, __packagePrivilege)
        }
    }
}
