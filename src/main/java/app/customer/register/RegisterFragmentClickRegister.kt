/*
 * Calls the register fragment's register handler each time a Unit event arrives.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment

class RegisterFragmentClickRegister(private val fragment: RegisterFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    fragment.onClickRegister()
  }
}
