/*
 * Reads the token from a KYC token response and emits it on the view model's navToSumsub stream.
 * If the data or the token is null, nothing is emitted and the call does nothing.
 */
package app.inject.profile

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.KYCTokenResponse
import com.garteren.android.base.presentation.scene.profile.ProfileViewModel

class KycTokenEmitter(val viewModel: ProfileViewModel) :
    Function1<BaseResponse<KYCTokenResponse>, Unit> {
    override fun invoke(response: BaseResponse<KYCTokenResponse>) {
        response.data?.token?.let { viewModel.navToSumsub.emit(it) }
    }
}
