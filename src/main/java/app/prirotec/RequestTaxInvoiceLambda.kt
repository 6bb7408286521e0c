/*
 * Zero-argument callback that forwards each invocation to the held fragment's onRequestTaxInvoice.
 */
package app.prirotec

import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecFragment

class RequestTaxInvoiceLambda(val fragment: PriroTecFragment) : () -> Unit {
    override fun invoke() {
        fragment.onRequestTaxInvoice()
    }
}
