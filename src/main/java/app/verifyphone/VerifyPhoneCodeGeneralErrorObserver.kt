/*
 * Shows the code screen's general error dialog once per event. The message text is ignored, and an
 * already-handled event shows nothing.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment
import event.Event

class VerifyPhoneCodeGeneralErrorObserver(val fragment: VerifyPhoneCodeFragment) :
    (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
