/*
 * Applies a voucher result delivered through saved state to the confirm fragment, then removes the
 * "apply_voucher_code" entry so the same result is not applied a second time.
 */
package app.rental.extendsconfirm

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class ApplyVoucherHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: RentalExtendsConfirmFragment
): (VoucherDetailV2Response) -> Unit {
    override fun invoke(response: VoucherDetailV2Response) {
        fragment.handleApplyVoucher(response)
        savedStateHandle.remove<VoucherDetailV2Response?>("apply_voucher_code")
    }
}
