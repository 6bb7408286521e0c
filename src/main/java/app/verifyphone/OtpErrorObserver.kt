/*
 * Shows the fragment's OTP error, using its current otpInput, once per event. The event's string
 * content is ignored, and already-handled events do nothing.
 */
package app.verifyphone

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment

internal class OtpErrorObserver(private val fragment: VerifyPhoneCodeFragment) :
    Function1<Event<String>, Unit> {
    override fun invoke(error: Event<String>) {
        error.getContentIfNotHandled()?.let {
            fragment.showOtpErrorMessage(fragment.otpInput, true)
        }
    }
}
