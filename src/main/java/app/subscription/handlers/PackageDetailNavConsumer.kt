/*
 * Prepares and starts navigation to the package detail page for one chosen package.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

internal class PackageDetailNavConsumer(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        val list = listOf(subscriptionPackage)
        // The selection becomes a one-element list holding just this package, and both stores are
        // set before the dispatch call.
        fragment.selectedPackages = list
        fragment.packageDetailViewModel.setCurrentPackageDetail(subscriptionPackage)
        fragment.dispatchNavToDetailPage()
    }
}
