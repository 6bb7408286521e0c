/*
 * Forwards the KYC token from a token response to the view model's launchSumsubSdkEvent stream.
 */
package app.kyc.nav

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.KYCTokenResponse
import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel

class LaunchSumsubSdkLambda(private val viewModel: VerifyKycViewModel) : (BaseResponse<KYCTokenResponse>) -> Unit {
    override fun invoke(response: BaseResponse<KYCTokenResponse>) {
        // If either data or its token is null, nothing is emitted and the SDK launch event never
        // fires.
        response.data?.token?.let { viewModel.launchSumsubSdkEvent.emit(it) }
    }
}
