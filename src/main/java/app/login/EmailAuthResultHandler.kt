/*
 * Reacts to an email authentication result on the login view model. Success logs sign-in
 * analytics, records EMAIL as the auth type and then loads the user profile. Failure asks the view
 * model to send a verification email.
 */
package app.login

import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

internal class EmailAuthResultHandler constructor(private val viewModel: LoginPortalViewModel) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            viewModel.analyticManager
                .logSignInSuccess(AmplitudeAuthProviderMenu.EMAIL)
            // EmailSignInResultHandler later logs this same field when sign-in succeeds.
            viewModel.amplitudeAuthType = AmplitudeAuthProviderMenu.EMAIL
            viewModel.getUserProfile()
        } else {
            viewModel.sendEmailVerification()
        }
    }
}
