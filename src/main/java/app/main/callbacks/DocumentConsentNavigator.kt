package app.main.callbacks

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.shared_ui.MainActivity

/** Resolves the consent-document screen and pushes it via the consent-document navigator. */
internal class DocumentConsentNavigator(private val activity: MainActivity) : (Document) -> Unit {
    /**
     * Both flag and third modal argument are null, so no agreement state is passed.
     */
    override fun invoke(document: Document) = activity
        .navigateToConsentDocument(ConsentDocumentPDPAModal(document, null, null))
}
