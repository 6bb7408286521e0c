/*
 * Passes any throwable to the input fragment's logException function and adds no handling of its
 * own.
 */
package app.voucher

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment

class VoucherInputLogErrorAction(val fragment: VoucherInputFragment): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.logException.invoke(p1)
    }
}
