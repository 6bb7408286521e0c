/*
 * Builds navigation directions from the email-and-password login screen to five destinations:
 * verify email, verify phone, terms and privacy policy, consent document and login Pdpa. Each
 * nested data class pairs a fixed action id with a Bundle built from its fields. The companion
 * functions create these classes and return them as NavDirections. Every bundle stores the
 * optional navigationType under the same key, and it picks putParcelable or putSerializable by
 * checking NavigationType's class at runtime.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import java.io.Serializable

class LoginWithEmailAndPasswordFragmentDirections {
  data class ActionLoginWithEmailAndPasswordFragmentToNavVerifyEmail(
    public val navigationType: NavigationType? = null,
    public val uid: String = "",
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loginWithEmailAndPasswordFragment_to_nav_verify_email

    /**
     * This is a getter, so each read builds a new Bundle from the current field values, and no
     * Bundle is shared between reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the class, not the value, so a null navigationType is still
        // written under the key as null. If NavigationType is neither Parcelable nor Serializable,
        // the key is left out.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // uid is always written, so the receiving side finds the key even when the default value
        // was used.
        result.putString("uid", this.uid)
        return result
      }
  }

  data class ActionLoginWithEmailAndPasswordFragmentToBaseNavVerifyPhone(
    public val navigationType: NavigationType? = null,
    public val isRegisterFlow: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loginWithEmailAndPasswordFragment_to_base_nav_verify_phone

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // This is stored as a primitive boolean, so the key is always present, with false when the
        // default is used.
        result.putBoolean("isRegisterFlow", this.isRegisterFlow)
        return result
      }
  }

  /**
   * This is the only direction here with no default values, and registerType is non-nullable, so
   * callers must supply both arguments.
   */
  data class ActionLoginWithEmailAndPasswordFragmentToTermAndConditionAndPrivacyPolicyFragment(
    public val registerType: AmplitudeAuthProviderMenu,
    public val navigationType: NavigationType?,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loginWithEmailAndPasswordFragment_to_termAndConditionAndPrivacyPolicyFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          // The cast is to a non-null type because registerType cannot be null, unlike
          // navigationType above.
          result.putParcelable("registerType", this.registerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putSerializable("registerType", this.registerType as Serializable)
        } else {
          // Reading arguments fails here instead of leaving out the required registerType. That
          // happens only if AmplitudeAuthProviderMenu is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionLoginWithEmailAndPasswordFragmentToNavConsentDocument(
    public val navigationType: NavigationType? = null,
    public val consentDocumentType: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loginWithEmailAndPasswordFragment_to_nav_consent_document

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // consentDocumentType may be null, and putString then stores null under the key.
        result.putString("consentDocumentType", this.consentDocumentType)
        return result
      }
  }

  /**
   * This carries only navigationType, so its bundle is empty when NavigationType is neither
   * Parcelable nor Serializable.
   */
  data class ActionLoginWithEmailAndPasswordFragmentToNavLoginPdpa(
    public val navigationType: NavigationType? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_loginWithEmailAndPasswordFragment_to_nav_login_pdpa

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        return result
      }
  }

  /**
   * These factories take every argument explicitly, so the default values declared on the data
   * classes are never applied through them.
   */
  public companion object {
    public fun actionLoginWithEmailAndPasswordFragmentToNavVerifyEmail(
      navigationType: NavigationType?,
      uid: String,
    ): NavDirections =
        ActionLoginWithEmailAndPasswordFragmentToNavVerifyEmail(navigationType, uid)

    public fun actionLoginWithEmailAndPasswordFragmentToBaseNavVerifyPhone(
      navigationType: NavigationType?,
      isRegisterFlow: Boolean,
    ): NavDirections =
        ActionLoginWithEmailAndPasswordFragmentToBaseNavVerifyPhone(navigationType,
        isRegisterFlow)

    public fun actionLoginWithEmailAndPasswordFragmentToTermAndConditionAndPrivacyPolicyFragment(
      registerType: AmplitudeAuthProviderMenu,
      navigationType: NavigationType?,
    ): NavDirections =
        ActionLoginWithEmailAndPasswordFragmentToTermAndConditionAndPrivacyPolicyFragment(registerType,
        navigationType)

    public fun actionLoginWithEmailAndPasswordFragmentToNavConsentDocument(
      navigationType: NavigationType?,
      consentDocumentType: String?,
    ): NavDirections =
        ActionLoginWithEmailAndPasswordFragmentToNavConsentDocument(navigationType,
        consentDocumentType)

    public fun actionLoginWithEmailAndPasswordFragmentToNavLoginPdpa(
      navigationType: NavigationType?,
    ): NavDirections = ActionLoginWithEmailAndPasswordFragmentToNavLoginPdpa(navigationType)
  }
}
