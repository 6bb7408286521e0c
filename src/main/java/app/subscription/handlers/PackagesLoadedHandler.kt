/*
 * Binds freshly loaded packages to the recommended and add-on lists. Only the first package is
 * kept. For example, a result of 3 packages leaves packageList holding packages[0] alone. The
 * add-on list is bound from that package's own addOnPackages, paired with the add-ons already in
 * the cart.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import subscription.addon2.BrowseAddOnData

class PackagesLoadedHandler(private val fragment: SubscriptionFragment) : (List<SubscriptionPackage>) -> Unit {
    override fun invoke(packages: List<SubscriptionPackage>) {
        with(fragment) {
            // The title is set before the empty check, so it updates even when no packages arrive.
            binding.recommendTitle.text = currentLsViewModel.txtMySubscriptionRecommendMainTitle.value
            if (packages.isNotEmpty()) {
                // packageList is replaced rather than appended to, so later handlers that call
                // packageList.first() see this package.
                packageList = listOf(packages.first())
                packageList.first().also { subscriptionPackage ->
                    recommendedPackageEpoxyController.apply {
                        setLsViewModel(currentLsViewModel)
                        setData(packageList)
                    }
                    binding.recommendedPackageList
                        .apply {
                            setController(recommendedPackageEpoxyController)
                            // A layout manager can belong to only one RecyclerView, so each list
                            // asks get() for its own.
                            layoutManager = linearLayoutManager.get()
                            setItemSpacingDp(24)
                        }

                    // Binding addon header text
                    bindingAddonText()

                    // Bind the Add-on list if the package has one.
                    subscriptionPackage.addOnPackages?.let { addOnPackages ->
                        browseAddOnEpoxyController.apply {
                            setLocalizedViewModel(currentLsViewModel)
                            setData(BrowseAddOnData(addOnPackages, currentViewModel.addonPackages))
                        }
                        binding.addOnPackageList
                            .apply {
                                setController(browseAddOnEpoxyController)
                                layoutManager = linearLayoutManager.get()
                            }
                    }
                }
            }
        }
    }
}
