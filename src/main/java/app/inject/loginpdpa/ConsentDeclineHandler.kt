/*
 * Wraps the fragment's consent-document navigation as a function taking a Pair of a document and
 * its canDeclined flag, which it unpacks and forwards.
 */
package app.inject.loginpdpa

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaFragment

class ConsentDeclineHandler(private val fragment: LoginPdpaFragment) : (Pair<Document, Boolean>) -> Unit {

	override fun invoke(documentAndCanDeclined: Pair<Document, Boolean>) {
		val (document, canDeclined) = documentAndCanDeclined
		fragment.navigateToConsentDocument(document, canDeclined)
	}
}
