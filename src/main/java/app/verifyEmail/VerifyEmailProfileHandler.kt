/*
 * Saves the user from a profile response into the identity util, with true as the second argument,
 * then posts an event with true for the email-verification check. A null data field passes a null
 * user on.
 */
package app.verifyEmail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel
import event.Event

class VerifyEmailProfileHandler(private val viewModel: VerifyEmailFragmentViewModel) : (BaseResponse<UserProfileResponse>) -> Unit {

    override fun invoke(response: BaseResponse<UserProfileResponse>) {
        viewModel.identityUtil.setUserProfileResponse(response.data?.user, true)
        viewModel.checkingEmailVerifyMutable.postValue(Event(true))
    }
}
