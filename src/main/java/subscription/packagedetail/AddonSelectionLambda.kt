/*
 * Reacts to a freshly loaded active package p1 on the active package detail screen. If the screen
 * was opened for an add-on that p1 lists among its add-ons, it sets the header to p1's id and asks
 * the add-on view model for the subscribed add-ons. In every other case it binds p1.
 */
package subscription.packagedetail

import com.garteren.android.subscription.common.enum_.SubscriptionPackageType
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment

class AddonSelectionLambda(
    private val fragment: ActivePackageDetailFragment,
) : (CustomerActivePackageResponse) -> Unit {
    override fun invoke(p1: CustomerActivePackageResponse) {
        fragment.argsNav.customerActivePackageResponse?.let { activePackage ->
            if (activePackage.activePackage.packageType == SubscriptionPackageType.ADDON.code) {
                // A null add-on list counts as empty, so with no id match the call falls through
                // to bindActivePackage.
                p1.activePackage.addOnPackages.orEmpty()
                    .find { it.id == activePackage.activePackage.id }?.let {
                        fragment.headerText = p1.activePackage.id
                        fragment.myAddonViewModel.getSubscribedAddOnPackages(fragment.headerText)
                    } ?: fragment.bindActivePackage(p1)
            } else {
                fragment.bindActivePackage(p1)
            }
        } ?: fragment.bindActivePackage(p1)
    }
}
