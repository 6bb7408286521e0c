/*
 * Navigation actions from the social register screen to the email and phone verification screens.
 * Each companion factory method returns a private action object. Its arguments getter builds a
 * fresh bundle on every read, holding the navigation type plus either the uid or the register-flow
 * flag.
 */
package app.customer.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import java.io.Serializable

class RegisterWithSocialDirections private constructor() {
  /**
   * Action to email verification, where the uid defaults to an empty string.
   */
  private data class ActionRegisterWithSocialFragmentToNavVerifyEmail(
    val navigationType: NavigationType? = null,
    val uid: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerWithSocialFragment_to_nav_verify_email

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The put method follows whichever interface NavigationType implements, checked on the
        // class rather than the value; when it implements neither, no navigation type key is
        // written.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        result.putString("uid", this.uid)
        return result
      }
  }

  /**
   * Action to phone verification, where isRegisterFlow defaults to false and is always written as
   * a boolean argument.
   */
  private data class ActionRegisterWithSocialFragmentToNavVerifyPhone(
    val navigationType: NavigationType? = null,
    val isRegisterFlow: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerWithSocialFragment_to_nav_verify_phone

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This uses the same put choice as the email action, so both actions store the navigation
        // type under the same key name.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        result.putBoolean("isRegisterFlow", this.isRegisterFlow)
        return result
      }
  }

  companion object RegisterWithSocialActionFactory {
    fun actionRegisterWithSocialFragmentToNavVerifyEmail(navigationType: NavigationType?,
        uid: String): NavDirections =
        ActionRegisterWithSocialFragmentToNavVerifyEmail(navigationType = navigationType, uid = uid)

    /**
     * Only this factory sets isRegisterFlow, and callers must pass it because the factory declares
     * no default.
     */
    fun actionRegisterWithSocialFragmentToNavVerifyPhone(navigationType: NavigationType?,
        isRegisterFlow: Boolean): NavDirections =
        ActionRegisterWithSocialFragmentToNavVerifyPhone(navigationType = navigationType, isRegisterFlow =
            isRegisterFlow)
  }
}
