/*
 * Opens the fragment's consent document navigation for the given document, passing null instead of
 * a canDeclined flag.
 */
package app.inject.loginpdpa

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaFragment

class DocumentAcceptHandler(private val fragment: LoginPdpaFragment) : (Document) -> Unit {

	override fun invoke(document: Document) {
		fragment.navigateToConsentDocument(document, null)
	}
}
