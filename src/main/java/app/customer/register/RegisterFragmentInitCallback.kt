/*
 * Writes the received asset id into the prefilled field, then starts registration in the view
 * model with that same id.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment

class RegisterFragmentInitCallback(private val fragment: RegisterFragment) : (String) -> Unit {
  override fun invoke(assetId: String) {
    fragment.binding.prefilledInput.setText(assetId)
    fragment.registerViewModel.initRegister(assetId)
  }
}
