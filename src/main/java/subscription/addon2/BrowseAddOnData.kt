/*
 * Mutable holder for all add-on packages and the selected ones; both lists default to empty.
 */
package subscription.addon2

import com.garteren.android.subscription.data.model.SubscriptionPackage

data class BrowseAddOnData(
    var allAddOnPackages : List<SubscriptionPackage> = mutableListOf(),
    var selectedAddOnPackage: List<SubscriptionPackage> = mutableListOf()
) {
    /**
     * The output is labelled BrowseAddonState, not the class name.
     */
    override fun toString(): String =
        "BrowseAddonState(allAddOnPackages=$allAddOnPackages, selectedAddOnPackage=$selectedAddOnPackage)"
}
