/*
 * Hides the view model's loading state once a token request finishes, whether a response or an
 * error arrives; both arguments are ignored.
 */
package app.kyc.nav

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.KYCTokenResponse
import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel

class LoadingEndBiConsumer(private val viewModel: VerifyKycViewModel) : (BaseResponse<KYCTokenResponse>?, Throwable?) -> Unit {
    override fun invoke(response: BaseResponse<KYCTokenResponse>?, error: Throwable?) {
        viewModel.hideLoading()
    }
}
