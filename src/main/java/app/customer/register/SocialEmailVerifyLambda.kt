package app.customer.register

import app.registration.UserRegistrationInfo
import app.registration.UserRegistrationStepModel
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel
import com.google.firebase.auth.FirebaseUser

class SocialEmailVerifyLambda(
  private val viewModel: RegisterFragmentViewModel,
  private val name: String,
  private val user: FirebaseUser,
  private val registrationInfo: UserRegistrationInfo?,
) : (Boolean) -> Unit {
  /**
   * it is the flag passed on to verifySocialEmail and stored in the registration step.
   */
  override fun invoke(it: Boolean) {
    // With phone verification on, the registration step is stored and the account is created later;
    // otherwise the account is created before the email verification.
    if (viewModel.isFeatureVerifyPhoneToggleOn()) {
      val registrationStepModel = UserRegistrationStepModel(
        user.uid,
        name,
        viewModel.documentConsentList.toMutableList(),
        registrationInfo,
        null,
        it
      )
      // Saved so that the account can be created after verification; consents are copied into a
      // mutable list.
      viewModel.identityUtil.setUserRegistrationStep(registrationStepModel)
      viewModel.verifySocialEmail(it, user.uid)
    } else {

      // verifySocialEmail runs only after createAccount reports success.
      viewModel.createAccount(name, user.uid, {
        viewModel.verifySocialEmail(it, user.uid)
      })
    }
  }
}
