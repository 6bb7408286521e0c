/*
 * Asks the view model to validate whatever the input field currently holds, converted to a String.
 * The Unit argument is unused.
 */
package app.voucher

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputFragment

class VoucherInputValidateAction(val fragment: VoucherInputFragment): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.mViewModel.validateVoucher(fragment.binding.input.text.toString())
    }
}
