/*
 * Hands the list in each consent document event to the fragment's consent adapter through
 * updateData.
 */
package app.consent2

import com.garteren.android.base.presentation.model.ConsentDocumentModel
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event

class ConsentDocumentListObserver(private val fragmentRef: ConsentDocumentFragment) : Function1<Event<List<ConsentDocumentModel>>, Unit> {
    override fun invoke(list: Event<List<ConsentDocumentModel>>) {
        // Unlike its sibling observers, this reads through peekContent, so there is no null branch
        // and every event updates the adapter.
        fragmentRef.consentAdapter.updateData(list.peekContent().toList())
    }

}
