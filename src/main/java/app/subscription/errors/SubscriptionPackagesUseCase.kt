/*
 * Returns the repository's full package list call, with no arguments.
 */
package app.subscription.errors

import subscription.repository.SubscriptionRepository

class SubscriptionPackagesUseCase (private val api: SubscriptionRepository) {
    fun execute() = api.getPackages()
}
