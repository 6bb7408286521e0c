/*
 * Builds the navigation actions that leave the package detail screen. Each action pairs a
 * navigation-graph action id with its arguments, which are packed into a Bundle under string keys.
 * Callers get instances from the companion factory functions as NavDirections, and a navigation
 * controller then reads actionId and arguments from them. The Bundle keys are literals that must
 * match the names the destination screens read. Every action class compares by value through
 * equals and hashCode over all of its arguments.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor blocks instances of the outer class, so it serves only as a namespace
 * for the factories and nested action classes.
 */
class PackageDetailFragmentDirections private constructor() {
  companion object {

    /**
     * Passes every argument through unchanged, and the defaults match the class's own, so a call
     * with no arguments gives nulls and false flags.
     */
    fun actionPackageDetailFragmentToPrivilegeDetailFragment(
      packagePrivilege: PackagePrivilege? = null,
      code: String? = null,
      isSubscribedPackage: Boolean = false,
      packageId: String? = null,
      packageCustomerId: String = "",
      isUsed: Boolean = false,
      packageName: String? = null,
      subscriptionPackage: SubscriptionPackage? = null
    ):
        NavDirections = ActionPackageDetailFragmentToPrivilegeDetailFragment(packagePrivilege,
        code, isSubscribedPackage, packageId, packageCustomerId, isUsed, packageName,
        subscriptionPackage)

    fun actionPackageDetailFragmentToSubscriptionAgreementFragment(titleName: String? = null,
        tAndCId: String? = null): NavDirections =
        ActionPackageDetailFragmentToSubscriptionAgreementFragment(titleName, tAndCId)

    /**
     * Unlike the class, this factory gives navigationType no default, so callers must pass it
     * explicitly, even if the value is null.
     */
    fun actionGlobalVerifyPhone(isUpdateNumber: Boolean = false, navigationType: NavigationType?):
        NavDirections = ActionGlobalVerifyPhone(isUpdateNumber, navigationType)

    /**
     * As with the verify-phone factory, navigationType must be passed explicitly here even though
     * the class defaults it to null.
     */
    fun actionGlobalLoginPortalFragment(loginState: LoginState? = null, navigationType:
        NavigationType?): NavDirections = ActionGlobalLoginPortalFragment(loginState,
        navigationType)
  }

  /**
   * Carries the eight arguments the privilege detail screen receives.
   */
  class ActionPackageDetailFragmentToPrivilegeDetailFragment(
    val packagePrivilege: PackagePrivilege? = null,
    val code: String? = null,
    val isSubscribedPackage: Boolean = false,
    val packageId: String? = null,
    val packageCustomerId: String = "",
    val isUsed: Boolean = false,
    val packageName: String? = null,
    val subscriptionPackage: SubscriptionPackage? = null
  ) : NavDirections {
    /**
     * The id comes from R and must name an action declared in the navigation graph.
     */
    override val actionId: Int = R.id.action_packageDetailFragment_to_privilegeDetailFragment

    /**
     * The getter creates a new Bundle on every read, so changes to one returned Bundle don't show
     * up in later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at runtime on the declared type. Parcelable is tried first, so a type
        // that implements both interfaces is stored as Parcelable. If the type implements neither,
        // no packagePrivilege entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
          result.putParcelable("packagePrivilege", this.packagePrivilege as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
          result.putSerializable("packagePrivilege", this.packagePrivilege as Serializable?)
        }
        // Nullable strings are put even when null, so the key is present with a null value.
        result.putString("code", this.code)
        result.putBoolean("isSubscribedPackage", this.isSubscribedPackage)
        result.putString("packageId", this.packageId)
        result.putString("packageCustomerId", this.packageCustomerId)
        result.putBoolean("isUsed", this.isUsed)
        result.putString("packageName", this.packageName)
        // The same Parcelable-then-Serializable choice as above, made for SubscriptionPackage.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
          result.putParcelable("subscriptionPackage", this.subscriptionPackage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
          result.putSerializable("subscriptionPackage", this.subscriptionPackage as Serializable?)
        }
        return result
      }

    /**
     * Two actions are equal only if they are the exact same class and all eight fields are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPackageDetailFragmentToPrivilegeDetailFragment

      if (packagePrivilege != other.packagePrivilege) return false
      if (code != other.code) return false
      if (isSubscribedPackage != other.isSubscribedPackage) return false
      if (packageId != other.packageId) return false
      if (packageCustomerId != other.packageCustomerId) return false
      if (isUsed != other.isUsed) return false
      if (packageName != other.packageName) return false
      if (subscriptionPackage != other.subscriptionPackage) return false

      return true
    }

    /**
     * Combines the field hashes with multiplier 31, and each null field contributes 0, which keeps
     * the hash consistent with equals.
     */
    override fun hashCode(): Int {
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
     * Prints every argument, which is useful when logging navigation.
     */
    override fun toString(): String =
        "ActionPackageDetailFragmentToPrivilegeDetailFragment(packagePrivilege=$packagePrivilege, code=$code, isSubscribedPackage=$isSubscribedPackage, packageId=$packageId, packageCustomerId=$packageCustomerId, isUsed=$isUsed, packageName=$packageName, subscriptionPackage=$subscriptionPackage)"
  }

  /**
   * Carries two optional strings to the agreement screen.
   */
  class ActionPackageDetailFragmentToSubscriptionAgreementFragment(
    val titleName: String? = null,
    val tAndCId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_packageDetailFragment_to_subscriptionAgreementFragment

    /**
     * Both keys are always written, even when their values are null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("titleName", this.titleName)
        result.putString("tAndCId", this.tAndCId)
        return result
      }

    /**
     * Compares both strings, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPackageDetailFragmentToSubscriptionAgreementFragment

      if (titleName != other.titleName) return false
      if (tAndCId != other.tAndCId) return false

      return true
    }

    /**
     * With both fields null the result is 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
      var result = titleName?.hashCode() ?: 0
      result = 31 * result + (tAndCId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionPackageDetailFragmentToSubscriptionAgreementFragment(titleName=$titleName, tAndCId=$tAndCId)"
  }

  /**
   * Carries a flag and an optional navigation type to the phone verification screen, which any
   * screen can reach through a global action.
   */
  class ActionGlobalVerifyPhone(
    val isUpdateNumber: Boolean = false,
    val navigationType: NavigationType? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_verify_phone

    /**
     * The flag is always written, and navigationType is written only if its type is Parcelable or
     * Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isUpdateNumber", this.isUpdateNumber)
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        return result
      }

    /**
     * Compares the flag and the navigation type.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionGlobalVerifyPhone

      if (isUpdateNumber != other.isUpdateNumber) return false
      if (navigationType != other.navigationType) return false

      return true
    }

    /**
     * Boolean.hashCode gives 1237 for false, so the defaults give 1237 * 31 + 0 = 38347.
     */
    override fun hashCode(): Int {
      var result = isUpdateNumber.hashCode()
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalVerifyPhone(isUpdateNumber=$isUpdateNumber, navigationType=$navigationType)"
  }

  /**
   * Carries an optional login state and navigation type to the login portal through a global
   * action.
   */
  class ActionGlobalLoginPortalFragment(
    val loginState: LoginState? = null,
    val navigationType: NavigationType? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_login_portal_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each of the two objects is checked on its own, so one can be stored while the other is
        // skipped.
        if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
          result.putParcelable("loginState", this.loginState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
          result.putSerializable("loginState", this.loginState as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        return result
      }

    /**
     * Compares loginState and navigationType.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionGlobalLoginPortalFragment

      if (loginState != other.loginState) return false
      if (navigationType != other.navigationType) return false

      return true
    }

    /**
     * With both fields null the result is 0.
     */
    override fun hashCode(): Int {
      var result = loginState?.hashCode() ?: 0
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      return result
    }

    /**
     * Lists both arguments by name.
     */
    override fun toString(): String =
        "ActionGlobalLoginPortalFragment(loginState=$loginState, navigationType=$navigationType)"
  }
}
