/*
 * Turns an add-on failure into a dialog. An exceeded add-on limit is logged to analytics and shows
 * the buy-limit warning; any other throwable shows the general error dialog.
 */
package subscription.addon.lambdas

import com.garteren.android.subscription.data.model.AddonValidationException
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class AddOnErrorHandler(private val addOnFragment: BrowseAddOnFragment): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when(e) {
            is AddonValidationException.ExceededAddonLimit -> {
                // This logs whichever package selectedAddOnPackage holds at error time.
                addOnFragment.analyticManager.logUserEncounterExceededAddonLimit(addOnFragment.selectedAddOnPackage)
                addOnFragment.onShowGeneralWarningDialog(SubscriptionFragment.getBuyLimitPackageAlertDialog())
            }
            else -> {
                addOnFragment.onShowGeneralErrorDialog()
            }
        }
    }
}
