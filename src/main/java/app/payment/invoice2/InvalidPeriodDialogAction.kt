/*
 * A (Unit) -> Unit callback that makes the fragment show its invalid-period dialog and ignores the
 * argument.
 */
package app.payment.invoice2

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment

class InvalidPeriodDialogAction(private val fragment: PriroTecFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.showViewInvalidPeriodDialog()
    }
}
