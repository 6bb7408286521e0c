/*
 * Builds the navigation action to the login portal fragment, carrying an optional login state and
 * navigation type. The nested action supplies its action resource ID and packs both values into a
 * new Bundle on every read of arguments. The companion function is the entry point callers use,
 * returning the action as plain NavDirections. Equality and hashing are by value over the two
 * fields.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.pttplc.EVme.R
import java.io.Serializable

class LoginDirections {

  class LoginPortalFragmentAction(
    val loginState: LoginState? = null,
    val navigationType: NavigationType? = null,
  ) : NavDirections {

    override val actionId: Int = R.id.action_global_login_portal_fragment

    /**
     * Parcelable is checked before Serializable for each declared type, so the put method is fixed
     * by the type, and a null value is still stored under its key.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
          putParcelable("loginState", loginState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
          putSerializable("loginState", loginState as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
          putParcelable("navigationType", navigationType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
          putSerializable("navigationType", navigationType as Serializable?)
        }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is LoginPortalFragmentAction) return false
      if (loginState != other.loginState) return false
      if (navigationType != other.navigationType) return false
      return true
    }

    override fun hashCode(): Int {
      // Null fields count as 0, so an action with both values null hashes to 0.
      var result = loginState?.hashCode() ?: 0
      result = 31 * result + (navigationType?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGlobalLoginPortalFragment(loginState=$loginState, navigationType=$navigationType)"

  }

  companion object LoginFactory {

    fun actionGlobalLoginPortalFragment(
      loginState: LoginState?,
      navigationType: NavigationType?,
    ): NavDirections = LoginPortalFragmentAction(loginState, navigationType)

  }

}
