/*
 * Same as ReportErrorLambda: passes the Throwable unchanged to VoucherInputFragment.logException.
 */
package payment.voucher.lambda

import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment

class ReportInputErrorLambda(
    private val fragment: VoucherInputFragment
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        fragment.logException.invoke(p1)
    }
}
