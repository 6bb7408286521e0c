package app.customer.register

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel

/**
 * Emits the event that opens the email verification screen.
 */
class VerifyEmailEventLambda(
  private val viewModel: RegisterFragmentViewModel,
  private val email: String,
) : () -> Unit {
  /**
   * The email is the event payload; each call emits once more.
   */
  override fun invoke() {
    viewModel.goToVerifyEmailEvent.emit(email)
  }
}
