/*
 * Asks the fragment to recompute the accept button state when the event yields content. The
 * payload is not used.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class ReloadObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(it: Event<String>) {
        it.getContentIfNotHandled()
            ?.let {
                fragment.updateAcceptButtonState()
            }
    }
}
