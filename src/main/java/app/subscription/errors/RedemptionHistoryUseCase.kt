/*
 * Returns the repository's redemption history call as it is, with no arguments.
 */
package app.subscription.errors

import subscription.repository.SubscriptionRepository

class RedemptionHistoryUseCase (private val api: SubscriptionRepository) {
    fun execute() = api.getRedemptionHistory()
}
