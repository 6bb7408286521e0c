/*
 * Hands each chosen package to the subscription view model's go-to-detail setter rather than
 * acting on the fragment directly.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

internal class GotoPackageDetailConsumer(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        fragment.subscriptionViewModel.setGotoPackageDetail(subscriptionPackage)
    }
}
