/*
 * Email verification callback that hands a non-null user, with the stored email and registration
 * info, to the view model.
 */
package app.customer.register

import app.registration.UserRegistrationInfo
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel
import com.google.firebase.auth.FirebaseUser

class EmailVerifiedLambda(
  private val viewModel: RegisterFragmentViewModel,
  private val email: String,
  private val registrationInfo: UserRegistrationInfo?,
) : (FirebaseUser?, Boolean) -> Unit {
  override fun invoke(user: FirebaseUser?, isVerified: Boolean) {
    // The verified flag is ignored, and a null user is dropped without any effect.
    user?.let {
      viewModel.handleVerifiedEmail(email, user, registrationInfo)
    }
  }
}
