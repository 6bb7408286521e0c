/*
 * Navigates to email verification with the received email, passing along the navigation type the
 * register screen got in its own arguments.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment

class RegisterFragmentVerifyEmailNavigation(private val fragment: RegisterFragment) :
  (String) -> Unit {
  override fun invoke(email: String) {
    fragment.navigateNext(
      RegisterFragmentDirections.actionRegisterFragmentToNavVerifyEmail(
        fragment.navArgs.navigationType,
        email
      )
    )
  }
}
