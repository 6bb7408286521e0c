/*
 * After a successful resend-email response, starts the resend timer count through the view model's
 * tool util, then runs the success callback. The response body is not read.
 */
package app.verifyEmail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel

class ResendEmailSuccessHandler(
    private val viewModel: VerifyEmailFragmentViewModel,
    private val onSuccess: () -> Unit
) : (BaseResponse<Unit>) -> Unit {

    override fun invoke(response: BaseResponse<Unit>) {
        viewModel.toolUtil.startTimeCountResendEmail()
        onSuccess()
    }
}
