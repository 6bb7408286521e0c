/*
 * Closes the success screen according to argsNav.screenFlag.
 */
package app.subscription.handlers

import androidx.navigation.fragment.findNavController
import com.garteren.android.subscription.common.enum_.SubscriptionScreen
import com.garteren.android.subscription.presentation.scene.main.SubscriptionSuccessFragment
import com.pttplc.EVme.R
import com.garteren.android.subscription.presentation.scene.main.model.FocusTab

class SuccessNavigationHandler(private val fragment: SubscriptionSuccessFragment) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        when (fragment.argsNav.screenFlag) {
            // The subscription status is reloaded with a focus tab built from isPurchasedAddon
            // before the cart is cleared and the payment method type is reset to null. Only then
            // does the back stack pop to subscriptionFragment, with inclusive false, so that
            // destination stays on the stack.
            SubscriptionScreen.SUBSCRIPTION_SCREEN -> {
                fragment.shareSubscriptionViewModel.reloadSubscribeStatus(FocusTab(fragment.mViewModel.isPurchasedAddon))
                fragment.mViewModel.run {
                    fragment.subscriptionViewModel.addonPackages.clear()
                    setSelectedPaymentMethodType(null)
                }
                fragment.findNavController().popBackStack(R.id.subscriptionFragment, false)
            }
            // The smiley flow pops to activePackageDetailFragment, keeping it on the stack. Any
            // other flag does nothing.
            SubscriptionScreen.SMILEY_SCREEN -> fragment.findNavController().popBackStack(R.id.activePackageDetailFragment, false)
            else -> {}
        }
    }
}
