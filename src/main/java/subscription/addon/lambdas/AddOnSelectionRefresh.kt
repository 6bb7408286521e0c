/*
 * Redraws the browse list after a selection change. It ignores the package it receives, copies the
 * view model's addonPackages into selectedPackages, and passes that to the controller again.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment

class AddOnSelectionRefresh(private val addOnFragment: BrowseAddOnFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(sp: SubscriptionPackage) {
        addOnFragment.selectedPackages.selectedAddOnPackage = addOnFragment.subscriptionViewModel.addonPackages
        addOnFragment.mController.setData(addOnFragment.selectedPackages)
    }
}
