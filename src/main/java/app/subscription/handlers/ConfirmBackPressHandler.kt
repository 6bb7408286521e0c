/*
 * Handles the toolbar back press on the confirmation screen by undoing that screen's setup state
 * and then leaving it.
 */
package app.subscription.handlers

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

internal class ConfirmBackPressHandler(private val fragment: SubscriptionConfirmFragment) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        // The voucher code and this screen's add-on package are both cleared before the pop, so
        // neither lingers after the screen is gone.
        fragment.identityUtil.commonVoucherCode = null
        fragment.subscriptionViewModel.addonPackages.remove(fragment.argsNav.subscriptionPackage)
        fragment.findNavController().popBackStack()
    }
}
