package app.inject.profile

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Hides loading after the user profile call, on both success and error.
 */
class HideUserProfileLoadingConsumer(val viewModel: ProfileViewModel) :
    BiConsumer<BaseResponse<UserProfileResponse>?, Throwable?> {
    override fun accept(response: BaseResponse<UserProfileResponse>?, error: Throwable?) =
        viewModel.hideLoading()
}
