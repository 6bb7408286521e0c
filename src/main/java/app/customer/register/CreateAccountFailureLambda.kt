/*
 * Failure callback for a nullable exception that ends loading, then shows the error without
 * reading the exception.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

class CreateAccountFailureLambda(
  private val viewModel: RegisterFragmentViewModel,
) : (Exception?) -> Unit {
  override fun invoke(p1: Exception?) {
    viewModel.hideLoading()
    viewModel.showError()
  }
}
