/*
 * Handles voucher removal. The stored voucher detail is cleared, and the error view is shown only
 * when identityUtil still holds a common voucher code. The flow then moves to the voucher input
 * screen.
 */
package app.subscription.handlers

import androidx.navigation.NavBackStackEntry
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class VoucherRemovalHandler(
    private val fragment: SubscriptionConfirmFragment,
    private val navController: NavBackStackEntry
) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        with(fragment) {
            voucherDetail = null
            setErrorVisibility(identityUtil.commonVoucherCode != null)
            navigateToSubscriptionVoucherInputFragment()
        }
        // Runs after the with block, so "remove_voucher_code" is cleared only after navigation has
        // been requested.
        navController.savedStateHandle.remove<String>("remove_voucher_code")
    }
}
