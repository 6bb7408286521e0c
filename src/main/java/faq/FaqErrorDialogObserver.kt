/*
 * Handles one-shot String events by showing the FAQs fragment's general error dialog only when the
 * event's content has not yet been taken. The string itself is never used.
 */
package faq

import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsFragment
import event.Event

class FaqErrorDialogObserver(private val fragment: FAQsFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.also {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
