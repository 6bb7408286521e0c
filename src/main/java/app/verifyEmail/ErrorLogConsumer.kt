/*
 * Reports any failure, including a null throwable, as a general-error event that the fragment
 * observes.
 */
package app.verifyEmail

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragmentViewModel

class ErrorLogConsumer(private val viewModel: VerifyEmailFragmentViewModel) : (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) {
        // postValue lets this run off the main thread.
        viewModel.generalErrorMutable.postValue(Event(""))
    }
}
