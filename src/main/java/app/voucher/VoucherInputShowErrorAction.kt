/*
 * Tells the view model to show its error state. The throwable itself is never inspected.
 */
package app.voucher

import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel

class VoucherInputShowErrorAction(val viewModel: VoucherInputViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.showError()
    }
}
