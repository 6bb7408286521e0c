/*
 * Refreshes the active package detail screen from a list of packages by binding the entry whose id
 * matches the package the screen was opened with.
 */
package subscription.packagedetail

import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment

class MatchActivePackageLambda(
    private val fragment: ActivePackageDetailFragment,
) : (List<CustomerActivePackageResponse>) -> Unit {
    override fun invoke(p1: List<CustomerActivePackageResponse>) {
        fragment.argsNav.customerActivePackageResponse?.let { activePackage->
            p1.find { it.activePackage.id == activePackage.activePackage.id }?.let {
                fragment.bindActivePackage(it)
            }
        }
    }
}
