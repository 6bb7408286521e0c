/*
 * Calls the social registration fragment's register handler each time a Unit event arrives.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment

class RegisterWithSocialClickRegister(private val fragment: RegisterWithSocialFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    fragment.onClickRegister()
  }
}
