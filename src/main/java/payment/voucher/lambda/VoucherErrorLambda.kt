/*
 * Passes a BaseException unchanged to VoucherInputFragment.onVoucherError, the same handler
 * DiscountCodeErrorMapper feeds.
 */
package payment.voucher.lambda

import app.error.BaseException
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment

class VoucherErrorLambda(
    private val fragment: VoucherInputFragment
) : Function1<BaseException, Unit> {

    override fun invoke(p1: BaseException) {
        fragment.onVoucherError(p1)
    }
}
