/*
 * Wraps a bare document in a consent-document modal model, with both other constructor arguments
 * null. It then asks the activity to navigate to the consent-document screen with that model.
 */
package app.main.callbacks

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.shared_ui.MainActivity

/** Resolves the consent-document screen and pushes it via the consent-document navigator. */
internal class DocumentConsentFlowNavigator(private val activity: MainActivity) :
    (Document) -> Unit {
    override fun invoke(document: Document) {
        val consentDocumentPDPAModal = ConsentDocumentPDPAModal(document, null, null)

        activity.navigateToConsentDocument(consentDocumentPDPAModal)
    }
}
