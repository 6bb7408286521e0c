/*
 * Sends the fragment to the home page when the event yields non-null content. The string payload
 * is not used.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class HomePageNavObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            fragment.goToHomePage()
        }
    }
}
