/*
 * Runs once the profile request finishes. It ignores both the response and the error, so loading
 * is switched off on success and on failure.
 */
package app.verifyEmail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel

class LoadingStopBiConsumer(private val viewModel: VerifyEmailFragmentViewModel) :
    (BaseResponse<UserProfileResponse?>?, Throwable?) -> Unit {

    override fun invoke(
        userProfileResponseBaseResponse: BaseResponse<UserProfileResponse?>?,
        throwable: Throwable?
    ) {
        viewModel.setLoadingLiveData(false)
    }
}
