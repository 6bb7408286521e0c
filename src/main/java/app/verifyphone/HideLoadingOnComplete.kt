/*
 * Clears the view model's loading state. Both the response and the error are ignored, so it
 * behaves the same after success or failure, and it undoes what ShowLoadingOnSubscribe sets.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

internal class HideLoadingOnComplete(private val viewModel: VerifyPhoneViewModel) :
    (BaseResponse<UserProfileResponse>?, Throwable?) -> Unit {

    override fun invoke(t1: BaseResponse<UserProfileResponse>?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }

}
