/*
 * Shows the error for any throwable, without hiding the loading state as the failure callbacks do.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

class ShowRegisterErrorLambda(
  private val viewModel: RegisterFragmentViewModel,
) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    viewModel.showError()
  }
}
