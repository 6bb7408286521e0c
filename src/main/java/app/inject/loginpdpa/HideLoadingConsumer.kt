/*
 * Calls the view model's hideLoading and ignores both the subscription response and the error, so
 * success and failure end the loading state alike.
 */
package app.inject.loginpdpa

import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel

class HideLoadingConsumer(private val viewModel: LoginPdpaViewModel) : (SubscriptionListResponse?, Throwable?) -> Unit {

	override fun invoke(subscriptionResponse: SubscriptionListResponse?, throwable: Throwable?) {
		viewModel.hideLoading()
	}
}
