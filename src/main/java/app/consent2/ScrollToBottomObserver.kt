/*
 * Asks the fragment to post a scroll to the bottom when the event yields content. The Int payload
 * is ignored.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class ScrollToBottomObserver(val fragment: ConsentDocumentFragment) : (Event<Int>) -> Unit {
    override fun invoke(event: Event<Int>) {
        event.getContentIfNotHandled()
            ?.let {
                fragment.postScrollToBottom()
            }
    }
}
