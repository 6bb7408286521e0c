/*
 * Appends one consent per returned document to the shared list, keeping the document id and
 * treating a null accepted flag as false; earlier entries stay.
 */
package app.login

import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.data.model.DocumentResponse

internal class DocumentConsentMapper(private val consents: ArrayList<DocumentConsentModel>) : (DocumentResponse) -> Unit {
    override fun invoke(response: DocumentResponse) {
        consents.addAll(response.documents.map { document ->
            DocumentConsentModel(document.id, document.accepted ?: false)
        })
    }
}
