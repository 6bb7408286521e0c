/*
 * Callback that takes an active package response and passes it to the fragment's subscription view
 * model through setGotoActivePackageDetail.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment

class ActivePackageDetailNavigation(private val activePackagesFragment: MyAddOnFragment): (CustomerActivePackageResponse) -> Unit {
    override fun invoke(response: CustomerActivePackageResponse) {
        activePackagesFragment.subscriptionViewModel.setGotoActivePackageDetail(response)
    }
}
