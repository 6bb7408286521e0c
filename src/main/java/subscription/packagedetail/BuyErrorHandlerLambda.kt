/*
 * Sends a failure on the package detail screen to a warning or an error dialog.
 */
package subscription.packagedetail

import com.garteren.android.subscription.data.model.AddonValidationException
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment

class BuyErrorHandlerLambda(
    private val fragment: PackageDetailFragment,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Only an exceeded add-on limit is logged to analytics, when a package is set, and shown
        // with the buy-limit warning; every other throwable gets the general error dialog.
        if (p1 is AddonValidationException.ExceededAddonLimit) {
            fragment.subscriptionPackage?.let { fragment.analyticManager.logUserEncounterExceededAddonLimit(it) }
            fragment.onShowGeneralWarningDialog(SubscriptionFragment.getBuyLimitPackageAlertDialog())
        } else {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
