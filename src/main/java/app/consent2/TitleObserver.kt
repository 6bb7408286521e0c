/*
 * Sets the toolbar message title from the event content on every delivery. It uses peekContent
 * rather than getContentIfNotHandled, so it does not depend on whether the event was already
 * handled.
 */
package app.consent2

import app.binding.ConsentDocumentFragmentBinding
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class TitleObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(it: Event<String>) {
        (fragment.binding).toolbar.setMessageTitle(it.peekContent())
    }
}
