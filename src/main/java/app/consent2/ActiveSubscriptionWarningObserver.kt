/*
 * Opens the consent fragment's active-subscription warning dialog for each string event.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class ActiveSubscriptionWarningObserver(private val fragmentRef: ConsentDocumentFragment) : Function1<Event<String>, Unit> {
    override fun invoke(data: Event<String>) {
        // A null result skips the dialog; the string content itself is never used.
        data.getContentIfNotHandled()?.let {
            fragmentRef.displayWarningActiveSubscriptionDialog()
        }
    }

}
