/*
 * Posts a failure's message to the OTP banner as a one-shot event. A null message becomes an empty
 * string.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import event.Event

class ErrorMessagePoster(private val viewModel: VerifyPhoneViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.bannerErrorOtpMutable.postValue(Event(error.message.orEmpty()))
    }
}
