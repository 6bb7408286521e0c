/*
 * Passes a successful VoucherResponse to the input fragment's onVoucherSuccessfullyApplied, with
 * no checks of its own.
 */
package app.voucher

import com.garteren.android.car_rental.data.model.VoucherResponse
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment

class VoucherInputSuccessHandler(val fragment: VoucherInputFragment): (VoucherResponse) -> Unit {
    override fun invoke(p1: VoucherResponse) {
        fragment.onVoucherSuccessfullyApplied(p1)
    }
}
