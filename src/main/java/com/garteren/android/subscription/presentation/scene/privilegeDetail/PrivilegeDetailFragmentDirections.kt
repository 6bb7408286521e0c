/*
 * Builds the navigation actions that leave the privilege detail screen. The companion functions
 * wrap the arguments in private NavDirections objects, and the NavController reads actionId and
 * arguments from them. Each arguments getter packs the values into a new Bundle under fixed keys.
 * The destination must read them back under the same names.
 */
package com.garteren.android.subscription.presentation.scene.privilegeDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means only the companion functions are used.
 */
class PrivilegeDetailFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal titleName and packagePrivilege compare equal.
   */
  private data class ActionPrivilegeDetailFragmentToPrivilegeConditionFragment(
    val titleName: String? = null,
    val packagePrivilege: PackagePrivilege? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_privilegeDetailFragment_to_privilegeConditionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("titleName", this.titleName)
        // Picks the Bundle method at runtime by the interface PackagePrivilege implements. If it
        // implements neither, the "packagePrivilege" key is left out entirely. A null
        // packagePrivilege is still stored as a null under the key.
        if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
          result.putParcelable("packagePrivilege", this.packagePrivilege)
        } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
          result.putSerializable("packagePrivilege", this.packagePrivilege as
              Serializable?)
        }
        return result
      }
  }

  private data class ActionPrivilegeDetailFragmentToRedeemPrivilegeFragment(
    val packagePrivilege: PackagePrivilege? = null,
    val packageName: String? = null,
    val code: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_privilegeDetailFragment_to_redeemPrivilegeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
          result.putParcelable("packagePrivilege", this.packagePrivilege)
        } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
          result.putSerializable("packagePrivilege", this.packagePrivilege as
              Serializable?)
        }
        // packageName and code go in as plain strings; null values are stored as null under their
        // keys.
        result.putString("packageName", this.packageName)
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    /**
     * Both arguments default to null, so a caller may navigate with none of them.
     */
    fun actionPrivilegeDetailFragmentToPrivilegeConditionFragment(
      titleName: String? = null,
      packagePrivilege: PackagePrivilege? = null
    ): NavDirections = ActionPrivilegeDetailFragmentToPrivilegeConditionFragment(
        titleName,
        packagePrivilege
    )

    /**
     * There are no defaults here, so all three must be passed, though each may be null.
     */
    fun actionPrivilegeDetailFragmentToRedeemPrivilegeFragment(
      packagePrivilege: PackagePrivilege?,
      packageName: String?,
      code: String?
    ): NavDirections = ActionPrivilegeDetailFragmentToRedeemPrivilegeFragment(
        packagePrivilege,
        packageName,
        code
    )
  }
}
