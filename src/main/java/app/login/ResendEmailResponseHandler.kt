/*
 * Handles a resend response by restarting the resend countdown, stopping loading and posting a
 * result that pairs true with the user's email; the response content is ignored.
 */
package app.login

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import event.Event

internal class ResendEmailResponseHandler(private val viewModel: LoginPortalViewModel) : (BaseResponse<Unit>) -> Unit {
    override fun invoke(response: BaseResponse<Unit>) {
        viewModel.resendCountdown.startTimeCountResendEmail()
        viewModel.setLoadingLiveData(false)
        viewModel.resendEmailResult.postValue(Event(Pair(true, viewModel.userEmail)))
    }
}
