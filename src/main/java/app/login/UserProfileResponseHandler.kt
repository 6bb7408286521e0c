/*
 * Handles a loaded user profile on the login portal by saving the user's step, possibly stopping
 * to demand a phone number, then clearing errors and storing the email. A null response or user is
 * reported as a profile error with no exception.
 */
package app.login

import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import event.Event

class UserProfileResponseHandler(
    private val viewModel: LoginPortalViewModel
) : (UserProfileResponse?) -> Unit {
    override fun invoke(userProfileResponse: UserProfileResponse?) {
        if (userProfileResponse?.user != null) {
            this.viewModel.saveUserStep(userProfileResponse.user)
            // With the force-verify-phone toggle on, a null or blank phone number posts the
            // pending phone number and returns early, so errors are not cleared and the email is
            // not stored.
            if (viewModel.isFeatureForceVerifyPhoneToggleOn()) {
                val phoneNumber = userProfileResponse.user.phoneNumber
                if (phoneNumber == null || phoneNumber.isBlank()) {
                    this.viewModel.phoneNumberRequiredEvent.postValue(Event(
                        this.viewModel.pendingPhoneNumber
                    ))
                    return
                }
            }
            this.viewModel.clearErrorEvent.postValue(Event<String>(""))
            val response2 = userProfileResponse.user.email
            // A null email leaves any stored email unchanged.
            if (response2 != null) {
                this.viewModel.userStorage.userEmail = (response2)
            }
        } else {
            this.viewModel.onProfileError(null as Exception?)
        }
    }
}
