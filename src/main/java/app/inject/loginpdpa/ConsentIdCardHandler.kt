/*
 * Receives a subscription list and asks the view model whether the ID card document can be
 * declined for it. It then emits that answer, paired with the document fixed at construction, on
 * goToConsentIdCardEvent.
 */
package app.inject.loginpdpa

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel

class ConsentIdCardHandler(private val viewModel: LoginPdpaViewModel, private val document: Document) :
	(SubscriptionListResponse) -> Unit {

	override fun invoke(subscriptionListResponse: SubscriptionListResponse) {
		viewModel.goToConsentIdCardEvent.emit(
			Pair(document, viewModel.checkCanDeclinedIdCardDocument(subscriptionListResponse))
		)
	}
}
