/*
 * Goes on to the subscription confirm page when it receives a Unit result, but only if the
 * fragment has a subscription package set.
 */
package subscription.packagedetail

import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment

class SubscriptionConfirmLambda(
    private val fragment: PackageDetailFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (fragment.subscriptionPackage != null) {
            fragment.navigateToSubscriptionConfirmPage()
        }
    }
}
