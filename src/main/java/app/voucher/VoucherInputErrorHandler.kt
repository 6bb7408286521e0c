/*
 * Forwards a voucher failure to the input fragment's onVoucherError, passing the VoucherException
 * unchanged.
 */
package app.voucher

import com.garteren.android.car_rental.data.model.VoucherException
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment

class VoucherInputErrorHandler(val fragment: VoucherInputFragment): (VoucherException) -> Unit {
    override fun invoke(p1: VoucherException) {
        fragment.onVoucherError(p1)
    }
}
