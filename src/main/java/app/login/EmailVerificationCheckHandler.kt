/*
 * Handles a failure reported as an Exception that is never inspected. It chooses between the
 * email-verification route and a generic error. The choice depends on the phone-verification
 * toggle and the registration step stored in user preferences under the view model's email.
 */
package app.login

import app.registration.UserRegistrationStepModel
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import event.Event

internal class EmailVerificationCheckHandler constructor(
    private val viewModel: LoginPortalViewModel,
    private val email: String,
) : (Exception) -> Unit {
    override fun invoke(throwable: Exception) {
        if (viewModel.isFeatureForceVerifyPhoneToggleOn) {
            val userPreference = viewModel.userPreferences
            val userRegistrationStep = userPreference.getUserRegistrationStep(viewModel.email)
            // Only a stored step with emailVerified true leads to verification. A stored step that
            // is not verified, or a missing one, ends in the empty error event.
            if (userRegistrationStep != null) {
                if (userRegistrationStep.emailVerified) {
                    viewModel.emailVerificationLiveData.postValue(Event(viewModel.email))
                } else {
                    viewModel.errorLiveData.postValue(Event(""))
                }
            } else {
                // A missing step is first saved, built from the view model's email and this
                // handler's email, before the error is posted.
                userPreference.setUserRegistrationStep(UserRegistrationStepModel(viewModel.email, email))
                viewModel.errorLiveData.postValue(Event(""))
            }
        } else {
            viewModel.errorLiveData.postValue(Event(""))
        }
    }
}
