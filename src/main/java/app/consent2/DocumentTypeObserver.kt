/*
 * On each event that yields content, it picks a confirmation dialog from the fragment view model's
 * document group. Marketing gets the decline confirmation, ID-card information gets its own
 * handler, and any other group does nothing. The string payload is ignored.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event
import app.model.DocumentGroupType

class DocumentTypeObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            val documentGroup = fragment.mViewModel.documentGroup
            when {
                documentGroup == DocumentGroupType.MARKETING.type -> fragment.showDeclineConfirmDialog()
                documentGroup == DocumentGroupType.ID_CARD_INFORMATION.type-> fragment.handleIdCardDocConfirmDialog()
                else -> Unit
            }
        }
    }
}
