/*
 * Provides the single navigation action from this screen to the success screen. The action carries
 * no arguments; it only holds the destination action id.
 */
package app.payment.invoice2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class PriroTecFragmentDirections private constructor() {
    companion object {
        fun actionPriroTecFragment2ToRequestTaxInvoiceSuccessFragment2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_priroTecFragment2_to_requestTaxInvoiceSuccessFragment2)
    }
}
