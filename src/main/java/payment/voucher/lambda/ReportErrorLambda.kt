/*
 * Forwards any Throwable unchanged to the fragment's logException function; ReportInputErrorLambda
 * does exactly the same.
 */
package payment.voucher.lambda

import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment

class ReportErrorLambda(
    private val fragment: VoucherInputFragment
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        fragment.logException.invoke(p1)
    }
}
