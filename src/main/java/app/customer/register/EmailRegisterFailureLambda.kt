/*
 * Failure callback for a non-null exception that ends loading and then shows the error, never
 * reading the exception.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

class EmailRegisterFailureLambda(
  private val viewModel: RegisterFragmentViewModel,
) : (Exception) -> Unit {
  override fun invoke(p1: Exception) {
    viewModel.hideLoading()
    viewModel.showError()
  }
}
