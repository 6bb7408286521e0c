/*
 * A (Unit) -> Unit callback that builds a new direction to the request-tax-invoice success
 * fragment on each call and passes it to navigateNext.
 */
package app.payment.invoice2

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment

class NavigateToSuccessAction(private val fragment: PriroTecFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
       val direction =  PriroTecFragmentDirections.actionPriroTecFragment2ToRequestTaxInvoiceSuccessFragment2()
        fragment.navigateNext(direction)
    }
}
