/*
 * Builds the navigation requests that leave the profile screen, each pairing a fixed action id
 * with the arguments the destination reads. A caller gets one from the ActionFactory companion and
 * hands it to the navigation component, which reads actionId and then arguments. Every arguments
 * getter builds a new Bundle from the instance's fields on each read, so the classes keep no state
 * beyond their constructor values. Object arguments are stored as Parcelable when their declared
 * type allows it, otherwise as Serializable, and most actions throw when neither applies.
 */
package com.garteren.android.base.presentation.scene.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.pttplc.EVme.R
import java.io.Serializable

class ProfileFragmentDirections {
  /**
   * As a data class, two instances holding equal agreements compare equal, since only constructor
   * fields count.
   */
  data class ActionProfileFragmentToBaseAddBlueCardFragment(
    public val agreement: AgreementResponse
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileFragment_to_base_addBlueCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the runtime object, so its outcome is fixed
        // per type; Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putParcelable("agreement", this.agreement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
          result.putSerializable("agreement", this.agreement as Serializable)
        } else {
          // The failure surfaces only when arguments is read, not when the direction is
          // constructed.
          throw UnsupportedOperationException(AgreementResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionProfileFragmentToBaseNavPayment(
    public val fromBooking: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_base_nav_payment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is written even when it keeps its false default, so the destination always
        // finds the key.
        result.putBoolean("fromBooking", this.fromBooking)
        return result
      }
  }

  data class ActionProfileFragmentToBaseNavVerifyPhone(
    public val navigationType: NavigationType? = null,
    public val isUpdateNumber: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileFragment_to_baseNavVerifyPhone

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable cast lets a null navigationType be stored under the key as a null value.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        result.putBoolean("isUpdateNumber", this.isUpdateNumber)
        return result
      }
  }

  data class ActionProfileFragmentToUpdateAddressFragment(
    public val savedAddress: AddressResponse,
    public val addressType: PickAddressType,
    public val appbarTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_updateAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putParcelable("savedAddress", this.savedAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
          result.putSerializable("savedAddress", this.savedAddress as Serializable)
        } else {
          throw UnsupportedOperationException(AddressResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Arguments are checked in declaration order, so a failing savedAddress type throws before
        // addressType is looked at.
        if (Parcelable::class.java.isAssignableFrom(PickAddressType::class.java)) {
          result.putParcelable("addressType", this.addressType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickAddressType::class.java)) {
          result.putSerializable("addressType", this.addressType as Serializable)
        } else {
          throw UnsupportedOperationException(PickAddressType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings go in directly with no type check, so this step cannot throw.
        result.putString("appbarTitle", this.appbarTitle)
        return result
      }
  }

  data class ActionProfileFragmentToVerifyKyc(
    public val navigationType: NavigationType,
    public val origin: AmplitudeKycOrigin
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_verifyKyc

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Here navigationType is non-null and an unsupported type throws, while the verify-phone
        // action skips the key instead.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Following the same rule, origin sits beside navigationType in one Bundle under its own
        // key.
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
  }

  /**
   * The two functions that take no data return ActionOnlyNavDirections, which carries only the
   * action id and no arguments; every other function wraps the matching data class.
   */
  public companion object ActionFactory {
    public fun actionProfileFragmentToUpdateNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_updateNameFragment)

    /**
     * The default mirrors the data class default, so a call with no argument sends fromBooking as
     * false.
     */
    public fun actionProfileFragmentToBaseNavPayment(fromBooking: Boolean = false): NavDirections =
        ActionProfileFragmentToBaseNavPayment(fromBooking)

    public fun actionProfileFragmentToBaseNavPaymentHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_base_nav_payment_history)

    /**
     * Unlike the data class, this function gives no defaults, so callers must state both values,
     * even a null navigationType.
     */
    public fun actionProfileFragmentToBaseNavVerifyPhone(
      navigationType: NavigationType?,
      isUpdateNumber: Boolean
    ): NavDirections = ActionProfileFragmentToBaseNavVerifyPhone(navigationType, isUpdateNumber)

    public fun actionProfileFragmentToBaseAddBlueCardFragment(agreement: AgreementResponse):
        NavDirections = ActionProfileFragmentToBaseAddBlueCardFragment(agreement)

    /**
     * Only appbarTitle has a default here; savedAddress and addressType must always be supplied.
     */
    public fun actionProfileFragmentToUpdateAddressFragment(
      savedAddress: AddressResponse,
      addressType: PickAddressType,
      appbarTitle: String = ""
    ): NavDirections = ActionProfileFragmentToUpdateAddressFragment(savedAddress, addressType,
        appbarTitle)

    /**
     * Both values are required and non-null, matching the data class, which throws on read if
     * either type cannot be stored.
     */
    public fun actionProfileFragmentToVerifyKyc(navigationType: NavigationType, origin:
        AmplitudeKycOrigin): NavDirections = ActionProfileFragmentToVerifyKyc(navigationType, origin)
  }
}
