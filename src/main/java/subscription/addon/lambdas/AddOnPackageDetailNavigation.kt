/*
 * Callback that passes a chosen subscription package to the fragment's view model through
 * setGotoPackageDetail.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment

class AddOnPackageDetailNavigation(private val addOnFragment: BrowseAddOnFragment): (SubscriptionPackage) -> Unit {
    override fun invoke(sp: SubscriptionPackage) {
        addOnFragment.subscriptionViewModel.setGotoPackageDetail(sp)
    }
}
