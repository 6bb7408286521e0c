/*
 * Pushes a new document list into the fragment's adapter, treating null as empty, then scrolls
 * back to the top.
 */
package app.consent.ui

import com.garteren.android.base.presentation.model.ConsentDocumentModel
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment

class DocumentListUpdater(private val fragment: DocumentDetailFragment) : (List<ConsentDocumentModel>?) -> Unit {
    override fun invoke(items: List<ConsentDocumentModel>?) {
        fragment.adapter.updateData(items.orEmpty())
        fragment.resetScrollPositionToTop()
    }
}
