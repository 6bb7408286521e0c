/*
 * Opens the detail page for a tapped package. The package is stored in packageDetailViewModel
 * before navigation is dispatched, and hasError is reset afterwards.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class PackageDetailHandler(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(packageDetail: SubscriptionPackage) {
        with(fragment) {
            packageDetailViewModel.setCurrentPackageDetail(packageDetail)
            dispatchNavToDetailPage()
            hasError = false
        }
    }
}
