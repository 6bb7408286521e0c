/*
 * Fetches one subscription package by its id directly from the repository.
 */
package app.subscription.errors

import subscription.repository.SubscriptionRepository

class SubscriptionPackageUseCase (private val api: SubscriptionRepository) {
    fun execute(packageId: String) =
        api.getSubscriptionPackage(packageId)
}
