/*
 * Shows the phone screen's general error dialog for each event not yet handled, ignoring the
 * event's string content.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment
import event.Event

class VerifyPhoneGeneralErrorObserver(private val fragment: VerifyPhoneFragment) :
    (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
