/*
 * Builds the navigation actions that leave the consent-document screen. Each is a private
 * NavDirections class that pairs a fixed action ID with the arguments it carries, and callers
 * reach them only through the companion functions. When the arguments property is read, it writes
 * every value into a new Bundle under a fixed key. It chooses putParcelable or putSerializable by
 * checking at run time which interface the argument's class implements. equals, hashCode and
 * toString are written by hand, so array arguments are compared, hashed and printed by their
 * elements.
 */
package com.garteren.android.base.presentation.scene.customer.consentDocument

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.pttplc.EVme.R
import app.util3.LoginNavDirections
import java.io.Serializable

class ConsentDocumentDirections private constructor() {
  /**
   * Both arguments are non-null, so if either class implements neither Parcelable nor
   * Serializable, reading arguments throws UnsupportedOperationException instead of leaving the
   * key out.
   */
  private class ActionToBaseNavKyc(
    public val navigationType: NavigationType,
    public val origin: AmplitudeKycOrigin
  ) : NavDirections {
    public override val actionId: Int = R.id.action_consentDocumentFragment_to_BaseNavKYC

    /**
     * Each cast below runs only inside the branch whose isAssignableFrom check has shown that the
     * class implements that interface, so the cast succeeds at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // If AmplitudeKycOrigin is an enum, it takes the Serializable branch, because Java enums
        // implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(AmplitudeKycOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToBaseNavKyc

      if (navigationType != other.navigationType) return false
      if (origin != other.origin) return false

      return true
    }

    public override fun hashCode(): Int {
      // Folds the field hashes as 31 * first + second. For example, hashes 2 and 5 give 31 * 2 + 5
      // = 67, while the swapped values give 31 * 5 + 2 = 157.
      var result = navigationType.hashCode()
      result = 31 * result + (origin.hashCode())
      return result
    }

    public override fun toString(): String = "ActionConsentDocumentFragmentToBaseNavKYC(navigationType=$navigationType, origin=$origin)"
  }

  /**
   * Here navigationType may be null, and the arguments getter has no else branch. A NavigationType
   * that implements neither interface is left out of the Bundle without an exception.
   */
  private class ActionToRegisterFragment(
    public val documentIdList: Array<DocumentConsentModel>,
    public val navigationType: NavigationType?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_consentDocumentFragment_to_registerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole array goes under one key, so DocumentConsentModel must implement Parcelable
        // for this call to accept it.
        result.putParcelableArray("documentIdList", this.documentIdList)
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          // A null navigationType is still written under the key as a null value, because the cast
          // is to the nullable interface type.
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }

        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToRegisterFragment

      // The array is compared by reference, as a data class does
      if (!documentIdList.contentEquals(other.documentIdList)) return false
      if (navigationType != other.navigationType) return false

      return true
    }

    public override fun hashCode(): Int {
      // contentHashCode agrees with the contentEquals check in equals. Two instances holding
      // different arrays with equal elements therefore get the same hash.
      var result = documentIdList.contentHashCode()
      // A null navigationType adds 0. For example, an array hash of 7 gives 31 * 7 + 0 = 217.
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "ActionConsentDocumentFragmentToRegisterFragment(documentIdList=${
        documentIdList.contentToString()}, navigationType=$navigationType)"
  }

  /**
   * Carries the same arguments as the plain register action, plus registerType. registerType is
   * non-null, so it throws if its class implements neither interface. The nullable navigationType
   * is skipped without an exception in that case.
   */
  private class ActionToRegisterWithSocialFragment(
    public val documentIdList: Array<DocumentConsentModel>,
    public val registerType: AmplitudeAuthProviderMenu,
    public val navigationType: NavigationType?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_consentDocumentFragment_to_registerWithSocialFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("documentIdList", this.documentIdList)
        if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putParcelable("registerType", this.registerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putSerializable("registerType", this.registerType as Serializable)
        } else {
          throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }

        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToRegisterWithSocialFragment

      // The array is compared by reference, as a data class does
      if (!documentIdList.contentEquals(other.documentIdList)) return false
      if (registerType != other.registerType) return false
      if (navigationType != other.navigationType) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = documentIdList.contentHashCode()
      result = 31 * result + (registerType.hashCode())
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "ActionConsentDocumentFragmentToRegisterWithSocialFragment(documentIdList=${
        documentIdList.contentToString()}, registerType=$registerType, navigationType=$navigationType)"
  }

  /**
   * Each public factory returns only the NavDirections interface, so the action classes stay
   * private and callers supply just the arguments that action needs.
   */
  public companion object {
    public fun actionConsentDocumentFragmentToBaseNavKYC(navigationType: NavigationType,
        origin: AmplitudeKycOrigin): NavDirections = ActionToBaseNavKyc(navigationType, origin)

    public fun actionConsentDocumentFragmentToRegisterFragment(documentIdList: Array<DocumentConsentModel>,
        navigationType: NavigationType?): NavDirections = ActionToRegisterFragment(documentIdList, navigationType)

    public fun actionConsentDocumentFragmentToRegisterWithSocialFragment(documentIdList: Array<DocumentConsentModel>,
        registerType: AmplitudeAuthProviderMenu, navigationType: NavigationType?): NavDirections = ActionToRegisterWithSocialFragment(documentIdList,
        registerType, navigationType)

    /**
     * The global login action is built by LoginNavDirections. Both arguments default to null, so
     * callers can navigate without a login state.
     */
    public fun actionGlobalToLoginPortal(state: LoginState? = null,
        navigationType: NavigationType? = null): NavDirections = LoginNavDirections.actionGlobalToLoginPortal(state,
        navigationType)
  }
}
