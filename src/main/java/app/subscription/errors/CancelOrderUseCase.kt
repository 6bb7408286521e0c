/*
 * Passes an order id straight to the repository's cancelOrder call, unchanged.
 */
package app.subscription.errors

import subscription.repository.SubscriptionRepository

class CancelOrderUseCase(private val api: SubscriptionRepository) {
    fun execute(orderId: String) = api.cancelOrder(orderId = orderId)
}
