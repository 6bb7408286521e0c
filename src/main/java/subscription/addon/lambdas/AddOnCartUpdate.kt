/*
 * No-argument callback that puts the fragment's selectedAddOnPackage, as read at call time, into
 * the cart through the view model.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment

internal class AddOnCartUpdate(private val addOnFragment: BrowseAddOnFragment) : () -> Unit {
    override fun invoke() {
        addOnFragment.subscriptionViewModel.updateSelectedAddonPackageItemInCart(addOnFragment.selectedAddOnPackage)
    }
}
