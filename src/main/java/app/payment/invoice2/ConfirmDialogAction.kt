/*
 * Wraps the fragment as a (Unit) -> Unit callback that shows its confirmation dialog and ignores
 * the argument.
 */
package app.payment.invoice2

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment

class ConfirmDialogAction(private val fragment: PriroTecFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.showConfirmDialogBeforeCallAPi()
    }
}
