/*
 * Callback taking Unit that builds the action to the request-tax-invoice success screen and passes
 * it to the held fragment's navigateNext.
 */
package app.prirotec

import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecFragment

class NavigateToSuccessLambda(val fragment: PriroTecFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val action = PriroTecFragmentDirections.actionPriroTecFragmentToRequestTaxInvoiceSuccessFragment()
        fragment.navigateNext(action)
    }
}
