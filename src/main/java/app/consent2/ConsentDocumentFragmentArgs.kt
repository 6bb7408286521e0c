/*
 * Holds the consent document screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads each key only if it is present and otherwise falls back to the constructor
 * defaults, so a partial bundle still yields an instance. Object-typed keys pass a Parcelable or
 * Serializable check on their declared class before being cast. Only registerType rejects an
 * explicit null value.
 */
package app.consent2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.data.model.KycInfo
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.car_rental.data.model.UserVerificationData
import java.io.Serializable

/**
 * Every field has a default, so absent keys map to null, false or EMAIL. Because documentIdList is
 * an array, the generated equals and hashCode treat it by reference, not by content.
 */
data class ConsentDocumentFragmentArgs(
  val navigationType: NavigationType? = null,
  val kycInfo: KycInfo? = null,
  val isRegisterFlow: Boolean = false,
  val consentDocumentType: String? = null,
  val documentModel: ConsentDocumentPDPAModal? = null,
  val registerType : AmplitudeAuthProviderMenu = AmplitudeAuthProviderMenu.EMAIL,
  val documentIdList : Array<DocumentConsentModel>? = null,
  val userVerifiedData: UserVerificationData? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentDocumentFragmentArgs {

      var _navigationType : NavigationType? = null
      // The class loader is set before the first lookup so that the custom Parcelable and
      // Serializable types can be unmarshalled. Because apply returns the same bundle, every later
      // lookup reuses that loader.
      if(bundle.apply { classLoader = ConsentDocumentFragmentArgs::class.java.classLoader }.containsKey("navigationType")) {
        // The check tests the declared class, not the stored value, so for a given type it either
        // always passes or always throws. A stored value of another type instead fails the cast
        // with ClassCastException.
        if(Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          _navigationType = bundle.get("navigationType") as NavigationType?
        } else {
          throw UnsupportedOperationException(NavigationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      var _kycInfo : KycInfo? = null
      if(bundle.containsKey("kycInfo")) {
        if(Parcelable::class.java.isAssignableFrom(KycInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(KycInfo::class.java)) {
          _kycInfo = bundle.get("kycInfo") as KycInfo?
        } else {
          throw UnsupportedOperationException(KycInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      val _isRegisterFlow : Boolean
      if(bundle.containsKey("isRegisterFlow")) {
        // getBoolean yields false when the key holds something other than a Boolean, so a present
        // but mistyped key reads the same as an absent one.
        _isRegisterFlow = bundle.getBoolean("isRegisterFlow")
      } else {
        _isRegisterFlow = false
      }
      val _consentDocumentType : String?
      if(bundle.containsKey("consentDocumentType")) {
        // getString returns null when the key maps to a non-String, so a present key can still
        // give null.
        _consentDocumentType = bundle.getString("consentDocumentType")
      } else {
        _consentDocumentType = null
      }
      var _documentModel : ConsentDocumentPDPAModal? = null
      if(bundle.containsKey("documentModel")) {
        if(Parcelable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java) ||
            Serializable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
          _documentModel = bundle.get("documentModel") as ConsentDocumentPDPAModal?
        } else {
          throw UnsupportedOperationException(ConsentDocumentPDPAModal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }

      val _registerType : AmplitudeAuthProviderMenu
      if(bundle.containsKey("registerType")) {
        if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)
        ) {
          // Unlike the other object arguments, this one is non-null. A present key holding null
          // throws IllegalArgumentException, while an absent key gives EMAIL.
          _registerType = bundle.get("registerType") as AmplitudeAuthProviderMenu?
            ?: throw IllegalArgumentException("Argument \"registerType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(
            AmplitudeAuthProviderMenu::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        _registerType = AmplitudeAuthProviderMenu.EMAIL
      }

      val _documentIdList : Array<DocumentConsentModel>? = if (bundle.containsKey("documentIdList")) {
        // The value is read as a Parcelable array and each element is cast, because the stored
        // array's type is Parcelable[] rather than DocumentConsentModel[]. A null array stays
        // null, and an element of another type throws ClassCastException.
        bundle.getParcelableArray("documentIdList")?.map { it as DocumentConsentModel }
          ?.toTypedArray()
      } else {
        null
      }

      var _userVerifiedData : UserVerificationData? = null
      if(bundle.containsKey("userVerifiedData")) {
        if(Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java) ||
          Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
          _userVerifiedData = bundle.get("userVerifiedData") as UserVerificationData?
        } else {
          throw UnsupportedOperationException(UserVerificationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // These values are passed by position, so they must follow the constructor's parameter
      // order.
      return ConsentDocumentFragmentArgs(
          _navigationType,
          _kycInfo,
          _isRegisterFlow,
          _consentDocumentType,
          _documentModel,
          _registerType,
          _documentIdList,
          _userVerifiedData
      )
    }
  }
}
