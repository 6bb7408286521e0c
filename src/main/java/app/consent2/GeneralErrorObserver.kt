/*
 * Shows the fragment's general error dialog when the event yields non-null content. The error text
 * itself is not used.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class GeneralErrorObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()
            ?.let {
                fragment.onShowGeneralErrorDialog()
            }
    }
}
