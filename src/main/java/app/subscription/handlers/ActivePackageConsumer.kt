/*
 * Adapts a function-typed callback so that each active-package response it receives is handed
 * straight to the subscription fragment.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

internal class ActivePackageConsumer(private val fragment: SubscriptionFragment) : (CustomerActivePackageResponse) -> Unit {
    override fun invoke(response: CustomerActivePackageResponse) {
        fragment.handleActivePackageResponse(response)
    }
}
