/*
 * Checks a package response against a deep-link package id and emits the response data to the view
 * model's validation event only when the id matches.
 */
package app.subscription.handlers

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel

class DeeplinkPackageValidator(private val viewModel: SubscriptionViewModel, private val packageId: String, private val subscriptionPackage: SubscriptionPackage) : (BaseResponse<SubscriptionPackage>) -> Unit {
    override fun invoke(p1: BaseResponse<SubscriptionPackage>) {
        // A null data field emits nothing, and matching uses the package given at construction,
        // not the response data.
        p1.data?.let {
            val isExactPackage = subscriptionPackage.id == packageId
            // A null add-on list counts as no match; for example, a packageId equal to one
            // add-on's id matches even when the main id differs.
            val addOnMatches = subscriptionPackage.addOnPackages?.any { pkg -> pkg.id == packageId } ?: false
            val isPackageMatch = addOnMatches || isExactPackage
            if (isPackageMatch) {
                viewModel.getPackagesForValidateDeeplinkEvent.emit(it)
            }
        }
    }
}
