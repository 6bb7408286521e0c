package app.verifyphone

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel

class LogErrorLambda(private val viewModel: VerifyPhoneViewModel) : (Throwable) -> Unit {
    /**
     * The error itself is dropped; only an empty message is posted.
     */
    override fun invoke(error: Throwable) {
        // Reports an empty general error message to the view model
        viewModel.generalErrorMutable.postValue(Event(""))
    }
}
