/*
 * Callback taking Unit that ignores its argument and makes the held fragment show its confirm
 * dialog.
 */
package app.prirotec

import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecFragment

class ShowConfirmDialogLambda(val fragment: PriroTecFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.showConfirmDialog()
    }
}
