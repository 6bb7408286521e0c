/*
 * Sends the consent fragment back to booking confirmation with the Boolean carried by each result
 * event.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class ConsentResultObserver(private val fragmentRef: ConsentDocumentFragment) : Function1<Event<Boolean>, Unit> {
    override fun invoke(event: Event<Boolean>) {
        // A null result skips navigation; otherwise the Boolean passes through unchanged.
        event.getContentIfNotHandled()?.let {
            fragmentRef.popBackToBookingConfirmation(it)
        }
    }

}
