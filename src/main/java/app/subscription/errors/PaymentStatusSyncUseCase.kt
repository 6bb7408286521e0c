/*
 * Forwards an order id and a payment id, in that order, to getPaymentStatusSync.
 */
package app.subscription.errors

import subscription.repository.SubscriptionRepository

class PaymentStatusSyncUseCase (private val api: SubscriptionRepository) {
    fun execute(orderId: String, paymentId: String) =
        api.getPaymentStatusSync(orderId,paymentId)
}
