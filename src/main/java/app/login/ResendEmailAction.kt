/*
 * Decides what a resend-email request does, based on the remaining countdown time.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import event.Event

internal class ResendEmailAction(private val remainingTime: Long, private val viewModel: LoginPortalViewModel) : () -> Unit {
    override fun invoke() {
        // Any nonzero time, even negative, skips sending and reposts the current email as a
        // result; only zero calls sendUserEmail.
        if (remainingTime != 0L) {
            viewModel.setLoadingLiveData(false)
            viewModel.resendEmailResult.postValue(Event(Pair(true, viewModel.userEmail)))
        } else {
            viewModel.sendUserEmail()
        }
    }
}
