/*
 * Two-argument callback that takes a user profile response and an error, either possibly null. It
 * ignores both and hides the view model's loading indicator, so it works the same for success or
 * failure.
 */
package app.inject.profile

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel

class HideUserProfileLoadingConsumer(val viewModel: ProfileViewModel) :
    (BaseResponse<UserProfileResponse>?, Throwable?) -> Unit {
    override fun invoke(response: BaseResponse<UserProfileResponse>?, error: Throwable?) =
        viewModel.hideLoading()
}
