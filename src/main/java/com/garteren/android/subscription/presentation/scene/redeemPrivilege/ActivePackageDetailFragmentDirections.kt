/*
 * Builds the navigation action from the active package detail screen to the privilege detail
 * screen, carrying eight optional values. Callers get a NavDirections from the companion factory,
 * and the private action class keeps the values until the navigation component reads actionId and
 * arguments. The Bundle is only assembled when arguments is read. Equality and hashing cover all
 * eight fields, so two actions built with the same values compare equal.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import java.io.Serializable

class ActivePackageDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter has a default, so callers name only what they need. packageCustomerId
     * defaults to an empty string, while the other strings default to null.
     */
    public fun actionActivePackageDetailFragmentToPrivilegeDetailFragment(
      packagePrivilege: PackagePrivilege? = null,
      code: String? = null,
      isSubscribedPackage: Boolean = false,
      packageId: String? = null,
      packageCustomerId: String = "",
      isUsed: Boolean = false,
      packageName: String? = null,
      subscriptionPackage: SubscriptionPackage? = null,
    ): NavDirections = ActionActivePackageDetailFragmentToPrivilegeDetailFragment(packagePrivilege,
        code, isSubscribedPackage, packageId, packageCustomerId, isUsed, packageName,
        subscriptionPackage)
  }

  private class ActionActivePackageDetailFragmentToPrivilegeDetailFragment(
    public val packagePrivilege: PackagePrivilege? = null,
    public val code: String? = null,
    public val isSubscribedPackage: Boolean = false,
    public val packageId: String? = null,
    public val packageCustomerId: String = "",
    public val isUsed: Boolean = false,
    public val packageName: String? = null,
    public val subscriptionPackage: SubscriptionPackage? = null,
  ) : NavDirections {
    /**
     * Resource id of this action in the navigation graph; the NavController uses it to find the
     * privilege detail destination.
     */
    public override val actionId: Int get() = R.id.action_activePackageDetailFragment_to_privilegeDetailFragment

    /**
     * Each read builds a new Bundle with one key per constructor parameter, named exactly like the
     * parameter, so the receiving screen must read the same key strings.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The class checks choose putParcelable when PackagePrivilege implements Parcelable,
      // otherwise putSerializable with a cast. If it implements neither, the key is left out
      // entirely. A null value is still stored under the key.
      if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
        result.putParcelable("packagePrivilege", this.packagePrivilege)
      } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
        result.putSerializable("packagePrivilege", this.packagePrivilege as
            Serializable?)
      }
      // Null strings are stored as null under their key rather than omitted, so the receiver sees
      // the key either way.
      result.putString("code", this.code)
      result.putBoolean("isSubscribedPackage", this.isSubscribedPackage)
      result.putString("packageId", this.packageId)
      result.putString("packageCustomerId", this.packageCustomerId)
      result.putBoolean("isUsed", this.isUsed)
      result.putString("packageName", this.packageName)
      // Same Parcelable-then-Serializable choice as for packagePrivilege, with the same omission
      // when neither applies.
      if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
        result.putParcelable("subscriptionPackage", this.subscriptionPackage)
      } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
        result.putSerializable("subscriptionPackage", this.subscriptionPackage as
            Serializable?)
      }
      return result
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, counting null as 0. It uses
     * the same eight fields that equals compares, so equal actions always hash alike.
     */
    public override fun hashCode(): Int {
      var result = packagePrivilege?.hashCode() ?: 0
      result = 31 * result + (code?.hashCode() ?: 0)
      result = 31 * result + isSubscribedPackage.hashCode()
      result = 31 * result + (packageId?.hashCode() ?: 0)
      result = 31 * result + packageCustomerId.hashCode()
      result = 31 * result + isUsed.hashCode()
      result = 31 * result + (packageName?.hashCode() ?: 0)
      result = 31 * result + (subscriptionPackage?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares field by field with ==, so the nested models compare through their own equals and
     * two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionActivePackageDetailFragmentToPrivilegeDetailFragment) return false
      if (this.packagePrivilege != other.packagePrivilege) return false
      if (this.code != other.code) return false
      if (this.isSubscribedPackage != other.isSubscribedPackage) return false
      if (this.packageId != other.packageId) return false
      if (this.packageCustomerId != other.packageCustomerId) return false
      if (this.isUsed != other.isUsed) return false
      if (this.packageName != other.packageName) return false
      if (this.subscriptionPackage != other.subscriptionPackage) return false
      return true
    }

    /**
     * Prints every field by name, including nulls, which helps when logging navigation calls.
     */
    public override fun toString(): String =
        "ActionActivePackageDetailFragmentToPrivilegeDetailFragment(packagePrivilege=$packagePrivilege, code=$code, isSubscribedPackage=$isSubscribedPackage, packageId=$packageId, packageCustomerId=$packageCustomerId, isUsed=$isUsed, packageName=$packageName, subscriptionPackage=$subscriptionPackage)"
  }
}
