/*
 * Builds the navigation action from the register screen to email verification. The companion
 * factory returns a private action whose bundle is built anew on each read and carries the
 * navigation type and uid.
 */
package app.customer.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import java.io.Serializable

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToNavVerifyEmail(
    val navigationType: NavigationType? = null,
    val uid: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_registerFragment_to_nav_verify_email

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The put method depends on which interface the class implements; if it implements
        // neither, the navigation type is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putParcelable("navigationType", this.navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          result.putSerializable("navigationType", this.navigationType as Serializable?)
        }
        // The uid is always written, and it is an empty string by default.
        result.putString("uid", this.uid)
        return result
      }
  }

  companion object RegisterFragmentActionFactory {
    fun actionRegisterFragmentToNavVerifyEmail(navigationType: NavigationType?,
        uid: String): NavDirections =
        ActionRegisterFragmentToNavVerifyEmail(navigationType = navigationType, uid = uid)
  }
}
