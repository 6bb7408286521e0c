/*
 * Chooses the next step after a successful OTP submit. It creates the customer profile when the
 * toggle is on and creation is not skipped, and otherwise moves to the next flow.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubmitOTPResponse
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class SubmitOtpResultHandler(
    private val viewModel: VerifyPhoneViewModel,
    private val skipProfileCreate: Boolean
) :
    (BaseResponse<SubmitOTPResponse>) -> Unit {
    override fun invoke(response: BaseResponse<SubmitOTPResponse>) {
        // Unlike the profile-submit handler, the fallback here navigates on rather than updating
        // the profile.
        if (viewModel.isFeatureVerifyPhoneToggleOn() && !skipProfileCreate) {
            viewModel.createCustomerProfile()
        } else {
            viewModel.navigateToNextFlow()
        }
    }
}
