/*
 * Consumes package events and opens the detail page for the package each event carries.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import event.Event

internal class PackageEventConsumer(private val fragment: SubscriptionFragment) : (Event<SubscriptionPackage>) -> Unit {
    override fun invoke(event: Event<SubscriptionPackage>) {
        // When getContentIfNotHandled returns null, the event is skipped, so nothing is stored and
        // no navigation happens.
        event.getContentIfNotHandled()?.let {
            fragment.shareSubscriptionViewModel.currentPackageDetail = it
            fragment.navigateToPackageDetail(it, false)
        }
    }
}
