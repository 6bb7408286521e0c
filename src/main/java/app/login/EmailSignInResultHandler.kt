/*
 * Finishes an email sign-in once its outcome is known, clearing the loading state first on both
 * paths. On success, it detours to email verification when the phone-verification toggle is on and
 * the profile lacks a phone. Otherwise it logs sign-in and posts to emailSignInLiveData. On
 * failure, it posts (false, email) to signInResultLiveData.
 */
package app.login

import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import event.Event

internal class EmailSignInResultHandler constructor(
    private val viewModel: LoginPortalViewModel,
    private val response: UserProfileResponse,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            viewModel.setLoadingLiveData(false)
            if (viewModel.isFeatureForceVerifyPhoneToggleOn) {
                // A null user, a null phone or a blank one such as "  " all count as missing. Any
                // of these posts the email and returns, skipping the success analytics.
                if (response.user?.phoneNumber.isNullOrBlank()) {
                    viewModel.emailVerificationLiveData.postValue(Event(viewModel.email))
                    return
                }
            }
            viewModel.analyticManager.logSignInSuccess(viewModel.amplitudeAuthType)
            viewModel.emailSignInLiveData.postValue(Event(""))
        } else {
            viewModel.setLoadingLiveData(false)
            viewModel.signInResultLiveData.postValue(Event(Pair(false, viewModel.email)))
        }
    }
}
