/*
 * Handles an applied voucher. The voucher detail is stored on the confirm fragment and the error
 * view ends up hidden.
 */
package app.subscription.handlers

import androidx.navigation.NavBackStackEntry
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class VoucherAppliedHandler(
    private val fragment: SubscriptionConfirmFragment,
    private val navController: NavBackStackEntry
) : (VoucherDetailV2Response) -> Unit {
    override fun invoke(detail: VoucherDetailV2Response) {
        fragment.setErrorVisibility(fragment.identityUtil.commonVoucherCode != null)
        fragment.voucherDetail = detail
        fragment.setErrorVisibility(false)
        // Removing "apply_voucher_code" consumes the result, so the same voucher detail is not
        // handled twice.
        navController.savedStateHandle.remove<String>("apply_voucher_code")
    }
}
