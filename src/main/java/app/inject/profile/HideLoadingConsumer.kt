/*
 * Two-argument callback that takes a KYC token response and an error, either possibly null. It
 * ignores both and only hides the view model's loading indicator, so it works the same after
 * success or failure.
 */
package app.inject.profile

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.KYCTokenResponse
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel

class HideLoadingConsumer(val viewModel: ProfileViewModel) :
    (BaseResponse<KYCTokenResponse>?, Throwable?) -> Unit {
    override fun invoke(
        response: BaseResponse<KYCTokenResponse>?,
        error: Throwable?
    ) = viewModel.hideLoading()
}
