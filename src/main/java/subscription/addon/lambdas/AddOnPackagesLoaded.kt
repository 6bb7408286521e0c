/*
 * Fills the browse screen once add-on packages load. selectedPackages gets the full list and the
 * view model's current add-on selection, the controller gets the localized view model, and then it
 * renders selectedPackages.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment

class AddOnPackagesLoaded(private val addOnFragment: BrowseAddOnFragment): (List<SubscriptionPackage>?) -> Unit {
    override fun invoke(list: List<SubscriptionPackage>?) {
        // A null list is ignored, and the screen keeps its earlier data.
        list?.let {
            addOnFragment.selectedPackages.allAddOnPackages = list
            addOnFragment.selectedPackages.selectedAddOnPackage = addOnFragment.subscriptionViewModel.addonPackages
            addOnFragment.mController.setLocalizedViewModel(addOnFragment.lsViewModel)
            addOnFragment.mController.setData(addOnFragment.selectedPackages)
        }
    }
}
