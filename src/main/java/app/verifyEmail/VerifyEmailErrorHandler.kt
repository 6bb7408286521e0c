/*
 * On any throwable, turns off the loading state and posts a fresh resend-email error event. The
 * throwable's details are dropped.
 */
package app.verifyEmail

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel

class VerifyEmailErrorHandler(private val viewModel: VerifyEmailFragmentViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.setLoadingLiveData(false)
        viewModel.resendEmailErrorMutable.postValue(Event(""))
    }
}
