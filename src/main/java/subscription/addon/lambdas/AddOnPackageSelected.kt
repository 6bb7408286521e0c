/*
 * Handles a chosen add-on. It stores the package as the fragment's selection. If the view model's
 * addonPackages already has it, the cart entry is updated; otherwise a validation request goes out
 * first.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment

class AddOnPackageSelected(private val addOnFragment: BrowseAddOnFragment): (SubscriptionPackage) -> Unit {
    override fun invoke(sp: SubscriptionPackage) {
        addOnFragment.selectedAddOnPackage = sp
        // Packages are matched by id only, so another instance with the same id counts as present.
        val isExist = addOnFragment.subscriptionViewModel.addonPackages.any { addonPackage ->
            addonPackage.id == addOnFragment.selectedAddOnPackage.id
        }
        when {
            !isExist -> {
                // With no current main package or no active package, an empty string is sent as
                // the main id.
                addOnFragment.packageDetailViewModel.getValidateAddonPackage(
                    addOnFragment.subscriptionViewModel.currentMainPackage?.activePackage?.id
                        ?: "", addOnFragment.selectedAddOnPackage.id
                )
            }
            else -> {
                addOnFragment.subscriptionViewModel.updateSelectedAddonPackageItemInCart(sp)
            }
        }
    }
}
