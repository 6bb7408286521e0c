/*
 * Processes a fetched user profile. A null response or null user posts a generic empty error.
 * Otherwise it saves the user to storage, stores the registration step and then checks email
 * verification, in that order.
 */
package app.login

import event.Event
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

internal class UserProfileHandler constructor(private val viewModel: LoginPortalViewModel) :
    (UserProfileResponse?) -> Unit {
    override fun invoke(response: UserProfileResponse?) {
        val user = response?.user
        if (user == null) {
            viewModel.errorLiveData.postValue(Event(""))
        } else {
            // authRepository must be non-null here, since the !! throws otherwise.
            viewModel.authRepository!!.saveStorageUserFirebase()
            viewModel.saveUserStep(response!!.user)
            viewModel.checkIfEmailVerified(response)
        }
    }
}
