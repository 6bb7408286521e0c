/*
 * Failure callback for a nullable exception that ends loading and then shows the error; the
 * exception itself is ignored.
 */
package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

class SocialRegisterFailureLambda(
  private val viewModel: RegisterFragmentViewModel,
) : (Exception?) -> Unit {
  override fun invoke(p1: Exception?) {
    viewModel.hideLoading()
    viewModel.showError()
  }
}
