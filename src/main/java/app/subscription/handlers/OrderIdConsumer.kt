/*
 * Turns a subscribe response into an order-id event on the confirmation view model.
 */
package app.subscription.handlers

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackageV3Response
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel

internal class OrderIdConsumer(private val viewModel: SubscriptionConfirmViewModel) : (BaseResponse<SubscriptionMultiplePackageV3Response?>) -> Unit {
    override fun invoke(response: BaseResponse<SubscriptionMultiplePackageV3Response?>) {
        // Nothing is emitted when either the response data or its order id is null; otherwise the
        // id is emitted once.
        response.data?.orderId?.let {
            viewModel.subscribePackageV3Event.emit(it)
        }
    }
}
