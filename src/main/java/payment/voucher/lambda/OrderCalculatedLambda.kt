/*
 * Stores an order calculation result on the fragment, then requests voucher details for the code
 * currently typed in the input.
 */
package payment.voucher.lambda

import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment

class OrderCalculatedLambda(
    private val fragment: VoucherInputFragment
) : Function1<OrderCalculationV2ResponseBody, Unit> {

    override fun invoke(p1: OrderCalculationV2ResponseBody) {
        // Must be set first: VoucherDetailsLoadedLambda reads fragment.orderCalculation when the
        // details arrive.
        fragment.orderCalculation = p1
        fragment.voucherDetailViewModel.getVoucherDetailV2(
            listOf(fragment.binding.etVoucherInput.text.toString())
        )
    }
}
