package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import event.Event
import app.model.DocumentType2

class DocumentTypeObserver(val fragment: ConsentDocumentFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            // Only the marketing and ID card groups react; any other group, or none, leaves the
            // event consumed with no dialog.
            val documentGroup = fragment.mViewModel.documentGroup
            when {
                // Declining marketing consent asks for confirmation first.
                documentGroup == DocumentType2.MARKETING.type -> fragment.showDeclineConfirmDialog()
                documentGroup == DocumentType2.ID_CARD_INFORMATION.type-> fragment.handleIdCardDocConfirmDialog()
                else -> Unit
            }
        }
    }
}
