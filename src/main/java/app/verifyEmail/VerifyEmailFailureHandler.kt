/*
 * Clears the loading state and posts a new resend-email error event, whichever throwable arrived.
 */
package app.verifyEmail

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel

class VerifyEmailFailureHandler(private val viewModel: VerifyEmailFragmentViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.setLoadingLiveData(false)
        viewModel.resendEmailErrorMutable.postValue(Event(""))
    }
}
