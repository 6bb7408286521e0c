/*
 * Passes a document to the fragment's goToTermAndCondition, exposed as a plain (Document) -> Unit
 * function.
 */
package app.inject.loginpdpa

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaFragment

class TermsHandler(private val fragment: LoginPdpaFragment) : (Document) -> Unit {

	override fun invoke(document: Document) {
		fragment.goToTermAndCondition(document)
	}
}
