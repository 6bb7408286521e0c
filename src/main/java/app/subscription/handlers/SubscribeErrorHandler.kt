/*
 * Routes subscribe failures to one of two confirmation view model events, chosen by exception
 * kind.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionException
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel

internal class SubscribeErrorHandler(private val viewModel: SubscriptionConfirmViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Other goes to the error event, and every other SubscriptionException subtype goes to the
        // cannot-pay event; a null msg is sent as an empty string.
        when (val subscriptionThrowable = throwable as SubscriptionException) {
            is SubscriptionException.Other ->
                viewModel.subscribePackageErrorEvent.emit(subscriptionThrowable.msg ?: "")

            else -> viewModel.subscribeCantPayEvent.emit(subscriptionThrowable.msg ?: "")
        }
    }
}
