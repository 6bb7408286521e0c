/*
 * Enables the register button only when the required values in the incoming triple are non-empty.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment

class RegisterFragmentButtonState(private val fragment: RegisterFragment) : (Triple<String, String, String>) -> Unit {
  override fun invoke(triple: Triple<String, String, String>) {
    val (first, second, third) = triple
    // For a Firebase user the first value is ignored, so ("", "a", "b") enables the button; for
    // other users it stays disabled.
    fragment.binding.registerButton.isEnabled = when (fragment.registerViewModel.isFirebaseUser) {
      true -> second.isNotEmpty() && third.isNotEmpty()
      else -> first.isNotEmpty() && second.isNotEmpty() && third.isNotEmpty()
    }
  }
}
