/*
 * Builds the navigation actions that lead away from the verify-phone screen. Each nested action
 * class pairs a fixed destination action id with its arguments, which are held as read-only
 * properties. Each class writes those arguments into a new Bundle whenever `arguments` is read.
 * Each class also derives equals, hashCode and toString from the same properties. Callers get
 * instances from the companion factory functions and pass them to navigation code, which reads
 * `actionId` and `arguments`.
 */
package com.garteren.android.base.presentation.scene.customer.verifyPhone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * Holds no state of its own; all behaviour lives in the nested action classes and the companion.
 */
class VerifyPhoneDirections {
  /**
   * Action to the country picker. Every argument has a default, so a bare instance carries false,
   * false and a null country.
   */
  public class ActionToCountrySelectPicker(
    public val isUpdateNumber: Boolean = false,
    public val isFromPayment: Boolean = false,
    public val selectedCountry: CountryCodeModel? = null
  ) : NavDirections {
    /**
     * The navigation graph matches this resource id, not the class, to pick the transition.
     */
    public override val actionId: Int =
        R.id.action_verifyPhoneFragment_to_countrySelectPickerFragment

    public override val arguments: Bundle
      /**
       * The getter builds a fresh Bundle on every read, so changing a returned Bundle never alters
       * the action or any later read.
       */
      @SuppressLint("GetInt", "GetLong")
      get() {
        val result = Bundle()
        result.putBoolean("isUpdateNumber", this.isUpdateNumber)
        result.putBoolean("isFromPayment", this.isFromPayment)
        // The check is made on the declared class, not on the value. A null selectedCountry is
        // therefore still written under its key as a null entry. If CountryCodeModel were neither
        // Parcelable nor Serializable, the key would simply be absent and no error would be
        // raised.
        if (Parcelable::class.java.isAssignableFrom(CountryCodeModel::class.java)) {
          result.putParcelable("selectedCountry", this.selectedCountry as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CountryCodeModel::class.java)) {
          result.putSerializable("selectedCountry", this.selectedCountry as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact runtime classes, rather than using `is`, means only instances of this same
      // class can be equal.
      if (other == null || other::class != this::class) return false

      other as ActionToCountrySelectPicker

      if (isUpdateNumber != other.isUpdateNumber) return false
      if (isFromPayment != other.isFromPayment) return false
      if (selectedCountry != other.selectedCountry) return false

      return true
    }

    public override fun hashCode(): Int {
      // The three fields are combined with the usual multiplier 31. For example, true, false and
      // null give 1231, then 31*1231+1237 = 39398, then 39398*31+0 = 1221338. Equal actions always
      // hash alike because the same fields drive equals.
      var result = isUpdateNumber.hashCode()
      result = 31 * result + isFromPayment.hashCode()
      result = 31 * result + (selectedCountry?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return     "ActionVerifyPhoneFragmentToCountrySelectPickerFragment(isUpdateNumber=${isUpdateNumber}, isFromPayment=${isFromPayment}, selectedCountry=${selectedCountry})"
    }
  }

  /**
   * Action into the KYC graph. Both arguments are non-null and required, so there are no defaults.
   */
  public class ActionToBaseNavKyc(
    public val navigationType: NavigationType,
    public val origin: AmplitudeKycOrigin
  ) : NavDirections {
    public override val actionId: Int = R.id.action_verifyPhoneFragment_to_BaseNavKYC

    public override val arguments: Bundle
      @SuppressLint("GetInt", "GetLong")
      get() {
        val result = Bundle()
        // For these required arguments, a type that is neither Parcelable nor Serializable makes
        // the getter throw UnsupportedOperationException when `arguments` is read. It does not
        // silently drop the key.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule applies to origin, and it is checked only after navigationType has been
        // written.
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
      if (other == null || other::class != this::class) return false

      other as ActionToBaseNavKyc

      // Both properties must match for equality, in the same order they are hashed below.
      if (navigationType != other.navigationType) return false
      if (origin != other.origin) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = navigationType.hashCode()
      result = 31 * result + origin.hashCode()
      return result
    }

    public override fun toString(): String {
      return     "ActionVerifyPhoneFragmentToBaseNavKYC(navigationType=${navigationType}, origin=${origin})"
    }
  }

  /**
   * Action to the code-entry screen. navigationType may be null, and both flags default to false.
   */
  public class ActionToVerifyPhoneCode(
    public val navigationType: NavigationType? = null,
    public val isRegisterFlow: Boolean = false,
    public val isUpdateNumber: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verifyPhoneFragment_to_verifyPhoneCodeFragment

    public override val arguments: Bundle
      @SuppressLint("GetInt", "GetLong")
      get() {
        val result = Bundle()
        // A null navigationType is stored as a null entry under "navigationType" rather than being
        // left out. The two flags are always written afterwards.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        result.putBoolean("isRegisterFlow", this.isRegisterFlow)
        result.putBoolean("isUpdateNumber", this.isUpdateNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToVerifyPhoneCode

      if (navigationType != other.navigationType) return false
      if (isRegisterFlow != other.isRegisterFlow) return false
      if (isUpdateNumber != other.isUpdateNumber) return false

      return true
    }

    public override fun hashCode(): Int {
      // For a null navigationType, Kotlin's nullable hashCode extension returns 0, which matches
      // the explicit `?: 0` used in the other actions.
      var result = navigationType.hashCode()
      result = 31 * result + isRegisterFlow.hashCode()
      result = 31 * result + isUpdateNumber.hashCode()
      return result
    }

    public override fun toString(): String {
      return     "ActionVerifyPhoneFragmentToVerifyPhoneCodeFragment(navigationType=${navigationType}, isRegisterFlow=${isRegisterFlow}, isUpdateNumber=${isUpdateNumber})"
    }
  }

  /**
   * Action to the consent-document graph. documentModel is required, while navigationType and
   * userVerifiedData default to null.
   */
  public class ActionToNavConsentDocument(
    public val documentModel: ConsentDocumentPDPAModal,
    public val navigationType: NavigationType? = null,
    public val userVerifiedData: UserVerificationData? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verifyPhoneFragment_to_NavConsentDocument

    public override val arguments: Bundle
      @SuppressLint("GetInt", "GetLong")
      get() {
        val result = Bundle()
        // Only documentModel throws when its type supports neither interface. The two optional
        // values below fall through without writing their key in that case.
        if (Parcelable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
          result.putParcelable("documentModel", this.documentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
          result.putSerializable("documentModel", this.documentModel as Serializable)
        } else {
          throw UnsupportedOperationException(ConsentDocumentPDPAModal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // A null userVerifiedData is written as a null entry, in the same way as navigationType
        // just above.
        if (Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
          result.putParcelable("userVerifiedData", this.userVerifiedData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
          result.putSerializable("userVerifiedData", this.userVerifiedData as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToNavConsentDocument

      if (documentModel != other.documentModel) return false
      if (navigationType != other.navigationType) return false
      if (userVerifiedData != other.userVerifiedData) return false

      return true
    }

    public override fun hashCode(): Int {
      // documentModel is non-null and is hashed directly. The two nullable fields contribute 0
      // when absent, so for example two actions that differ only by a null versus a missing value
      // cannot occur.
      var result = documentModel.hashCode()
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      result = 31 * result + (userVerifiedData?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return     "ActionVerifyPhoneFragmentToNavConsentDocument(documentModel=${documentModel}, navigationType=${navigationType}, userVerifiedData=${userVerifiedData})"
    }
  }

  /**
   * Each factory only forwards its parameters, in order, to the matching action constructor and
   * returns it typed as NavDirections.
   */
  public companion object {
      /**
       * Creates the navigation action to the verify phone code screen.
       *
       * @param navigationType [NavigationType]
       * @param isRegisterFlow whether the registration flow is running
       * @param isUpdateNumber whether the phone number is being updated
       * @return [NavDirections]
       */
      public fun actionVerifyPhoneFragmentToVerifyPhoneCodeFragment(
          navigationType: NavigationType?,
          isRegisterFlow: Boolean,
          isUpdateNumber: Boolean
      ):NavDirections{
          return ActionToVerifyPhoneCode(
              navigationType,
              isRegisterFlow,
              isUpdateNumber
          )
      }
      /**
       * Creates the country-picker action. Every parameter has a default, so a call with no
       * arguments gives false, false and a null country.
       */
      public fun actionVerifyPhoneFragmentToCountrySelectPickerFragment(
          isUpdateNumber: Boolean = false,
          isFromPayment: Boolean = false,
          selectedCountry: CountryCodeModel? = null,
    ):NavDirections{
          return ActionToCountrySelectPicker(
            isUpdateNumber,
            isFromPayment,
            selectedCountry
    )
      }
      /**
       * Creates the navigation action to the consent document screen.
       *
       * @param documentModel [ConsentDocumentPDPAModal]
       * @param navigationType [NavigationType]
       * @param userVerifiedData [UserVerificationData]
       * @return [NavDirections]
       */
      public fun actionVerifyPhoneFragmentToNavConsentDocument(
          documentModel: ConsentDocumentPDPAModal,
          navigationType: NavigationType? = null,
          userVerifiedData: UserVerificationData? = null
      ):NavDirections{
          return ActionToNavConsentDocument(
              documentModel,
              navigationType,
              userVerifiedData
          )
      }
      /**
       * Creates the navigation action to the KYC flow.
       *
       * @param navigationType [NavigationType]
       * @param origin [AmplitudeKycOrigin]
       * @return [NavDirections]
       */
      public fun actionVerifyPhoneFragmentToBaseNavKYC(
          navigationType: NavigationType,
          origin: AmplitudeKycOrigin
      ):NavDirections{
           // Both parameters are required here because the KYC action's Bundle writer throws
           // rather than skipping unsupported values.
           return ActionToBaseNavKyc(
               navigationType,
               origin
           )
      }
  }

}
