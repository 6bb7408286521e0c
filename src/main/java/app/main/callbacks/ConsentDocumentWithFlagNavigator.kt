/*
 * Unpacks a document and its agreement flag and wraps both in a consent-document modal model, with
 * the third argument null. It then asks the activity to open the consent-document screen.
 */
package app.main.callbacks

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.shared_ui.MainActivity

/** Opens the consent-document screen for the document with the given agreement flag. */
internal class ConsentDocumentWithFlagNavigator(private val activity: MainActivity) :
    (Pair<Document, Boolean>) -> Unit {
    override fun invoke(params: Pair<Document, Boolean>) {
        // The pair's first element is the document and the second is the agreement flag.
        val (document, isAgree) = params
        val consentDocumentPDPAModal = ConsentDocumentPDPAModal(
            document,
            isAgree,
            null
        )

        activity.navigateToConsentDocument(consentDocumentPDPAModal)
    }
}
