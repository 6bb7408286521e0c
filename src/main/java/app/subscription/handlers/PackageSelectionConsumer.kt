/*
 * Records a selected package as the current detail on the fragment's shared view model, then
 * navigates to its detail page.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

internal class PackageSelectionConsumer(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        fragment.shareSubscriptionViewModel.currentPackageDetail = subscriptionPackage
        // These are the same two steps as the event consumer, but the package arrives directly
        // with no handled check.
        fragment.navigateToPackageDetail(subscriptionPackage, false)
    }
}
