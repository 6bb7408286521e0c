/*
 * Builds the navigation action from the redeem privilege screen to the redeemed screen, passing
 * one PackagePrivilege that may be null. The companion factory returns the private action class.
 * That class exposes the graph action id and packs the privilege into a Bundle when arguments is
 * read.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.pttplc.EVme.R
import java.io.Serializable

class RedeemPrivilegeFragmentDirections private constructor() {
  companion object {
    /**
     * Unlike the constructor, this factory has no default, so callers must pass the privilege
     * explicitly, even when it is null.
     */
    public fun actionRedeemPrivilegeFragmentToRedeemedFragment(packagePrivilege: PackagePrivilege?):
        NavDirections = ActionRedeemPrivilegeFragmentToRedeemedFragment(packagePrivilege)
  }

  private class ActionRedeemPrivilegeFragmentToRedeemedFragment(
    public val packagePrivilege: PackagePrivilege? = null,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_redeemPrivilegeFragment_to_redeemedFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. If PackagePrivilege implements neither, the
      // returned Bundle is empty.
      if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
        result.putParcelable("packagePrivilege", this.packagePrivilege)
      } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
        result.putSerializable("packagePrivilege", this.packagePrivilege as Serializable?)
      }
      return result
    }

    /**
     * Equals the privilege's own hash, or 0 when it is null, which stays consistent with equals
     * comparing only that field.
     */
    public override fun hashCode(): Int = packagePrivilege?.hashCode() ?: 0

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRedeemPrivilegeFragmentToRedeemedFragment) return false
      if (this.packagePrivilege != other.packagePrivilege) return false
      return true
    }

    public override fun toString(): String =
        "ActionRedeemPrivilegeFragmentToRedeemedFragment(packagePrivilege=$packagePrivilege)"
  }
}
