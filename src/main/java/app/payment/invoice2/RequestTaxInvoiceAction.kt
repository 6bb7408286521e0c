/*
 * A no-argument callback that forwards each call to the fragment's onRequestTaxInvoice.
 */
package app.payment.invoice2

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment

class RequestTaxInvoiceAction(private val fragment: PriroTecFragment) : () -> Unit {
    override fun invoke() {
        fragment.onRequestTaxInvoice()
    }
}
