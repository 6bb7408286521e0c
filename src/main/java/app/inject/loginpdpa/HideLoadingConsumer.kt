package app.inject.loginpdpa

import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel
import io.reactivex.rxjava3.functions.BiConsumer

class HideLoadingConsumer(private val viewModel: LoginPdpaViewModel) : BiConsumer<SubscriptionListResponse, Throwable> {

	/**
	 * Both arguments are ignored, so loading hides on success and on failure alike.
	 */
	override fun accept(subscriptionResponse: SubscriptionListResponse?, throwable: Throwable?) {
		viewModel.hideLoading()
	}
}
