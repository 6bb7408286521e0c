/*
 * Describes the four navigation actions that leave the login portal screen. Each is a data class
 * that pairs a fixed action id with a Bundle of its arguments. Callers get an instance from the
 * companion factories and pass it on as NavDirections, so only actionId and arguments are read.
 * Every arguments getter builds a new Bundle on each access and picks putParcelable or
 * putSerializable by checking at runtime which interface the argument's class implements.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import androidx.navigation.NavDirections
import java.io.Serializable

class LoginPortalFragmentDirections {
  data class ActionLoginPortalFragmentToNavVerifyEmail(
    val navigationType: NavigationType? = null,
    val uid: String = ""
  ) : NavDirections {
    /**
     * Declared in the class body, so it is left out of the data-class equals, hashCode and copy;
     * two instances with the same arguments are equal.
     */
    override val actionId: Int = R.id.action_loginPortalFragment_to_nav_verify_email

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class NavigationType, not on the value, so a null
        // navigationType still goes through the chosen branch and is stored as null under its key.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        result.putString("uid", this.uid)
        return result
      }
  }

  data class ActionLoginPortalFragmentToTermAndConditionAndPrivacyPolicyFragment(
    val registerType: AmplitudeAuthProviderMenu,
    val navigationType: NavigationType?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_loginPortalFragment_to_termAndConditionAndPrivacyPolicyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // registerType cannot be null, and unlike navigationType it gets a last branch that
        // throws; an enum takes the Serializable branch, because every Kotlin enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putParcelable("registerType", this.registerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
          result.putSerializable("registerType", this.registerType as Serializable)
        } else {
          throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionLoginPortalFragmentToNavLoginWithEmail(
    val navigationType: NavigationType? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPortalFragment_to_nav_login_with_email

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        return result
      }
  }

  data class ActionLoginPortalFragmentToBaseNavVerifyPhone(
    val navigationType: NavigationType? = null,
    val isRegisterFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginPortalFragment_to_base_nav_verify_phone

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // The Boolean is stored directly, and false is written as well, so this key is always
        // present in the Bundle.
        result.putBoolean("isRegisterFlow", this.isRegisterFlow)
        return result
      }
  }

  /**
   * The factories take every argument explicitly, so the constructor defaults apply only when a
   * data class is built directly; each factory returns the NavDirections interface rather than the
   * concrete class.
   */
  companion object {
    public fun actionLoginPortalFragmentToNavVerifyEmail(navigationType: NavigationType?,
        uid: String): NavDirections =
        ActionLoginPortalFragmentToNavVerifyEmail(navigationType, uid)

    public
        fun actionLoginPortalFragmentToTermAndConditionAndPrivacyPolicyFragment(registerType: AmplitudeAuthProviderMenu,
        navigationType: NavigationType?): NavDirections  =
        ActionLoginPortalFragmentToTermAndConditionAndPrivacyPolicyFragment(registerType,
        navigationType)

    public fun actionLoginPortalFragmentToNavLoginWithEmail(navigationType: NavigationType?):
        NavDirections = ActionLoginPortalFragmentToNavLoginWithEmail(navigationType)

    public fun actionLoginPortalFragmentToBaseNavVerifyPhone(navigationType: NavigationType?,
        isRegisterFlow: Boolean): NavDirections =
        ActionLoginPortalFragmentToBaseNavVerifyPhone(navigationType, isRegisterFlow)
  }
}
