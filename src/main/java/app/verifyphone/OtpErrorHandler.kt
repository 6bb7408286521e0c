/*
 * Routes an OTP failure either to a general error event or to the OTP banner with the exception's
 * message.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel
import com.garteren.android.subscription.data.model.OTPErrorException
import event.Event

class OtpErrorHandler(private val viewModel: VerifyPhoneViewModel) : (Throwable) -> Unit {
    override fun invoke(otpError: Throwable) {
        // The cast throws ClassCastException for any Throwable that is not an OTPErrorException,
        // so only that type may be passed in.
        when(otpError as OTPErrorException) {
            is OTPErrorException.Other -> viewModel.generalErrorMutable.postValue(Event(""))

            else -> {
                // Every subtype except Other shows its msg in the banner, or an empty string when
                // msg is null.
                viewModel.bannerErrorOtpMutable.postValue(
                    Event(
                        otpError.msg.orEmpty()
                    )
                )
            }
        }
    }
}
