/*
 * Refreshes the checkout screen after a package is toggled in or out of the cart. It first logs an
 * analytics event, then rebinds one of two lists: the recommended main package or the add-on list.
 * Both paths end by calling onBrowseNextCheckoutPage.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import subscription.addon2.BrowseAddOnData

class AddOnSelectionHandler(private val fragment: SubscriptionFragment) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        with(fragment) {
            // The event type follows current cart membership: if any package in addonPackages has
            // this id, an add event is logged, otherwise a remove event.
            val hasAddedToCart = currentViewModel.addonPackages.any { it.id == subscriptionPackage.id }
            if (hasAddedToCart) analyticManager.logAddToCartEvent(subscriptionPackage) else analyticManager.logRemoveFromCartEvent(subscriptionPackage)
            if (subscriptionPackage.isMainPackage()) {
                recommendedPackageEpoxyController.apply {
                    setSelectedMainPackage(hasAddedToCart)
                    setLsViewModel(currentLsViewModel)
                    setData(packageList)
                }
            } else {
                browseAddOnEpoxyController.apply {
                    setLocalizedViewModel(currentLsViewModel)
                    // This branch requires packageList to be non-empty, because first() throws
                    // otherwise. If the first package has null addOnPackages, an empty list is
                    // bound instead.
                    setData(BrowseAddOnData(packageList.first().addOnPackages ?: mutableListOf(), currentViewModel.addonPackages))
                }
            }
            onBrowseNextCheckoutPage()
        }
    }
}
