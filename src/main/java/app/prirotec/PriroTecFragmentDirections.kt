/*
 * Exposes the single navigation action out of PriroTecFragment. The private constructor means the
 * action is reached only through the companion factory, which returns argument-free
 * ActionOnlyNavDirections.
 */
package app.prirotec

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

public class PriroTecFragmentDirections private constructor() {
    public companion object {
        public fun actionPriroTecFragmentToRequestTaxInvoiceSuccessFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_priroTecFragment_to_requestTaxInvoiceSuccessFragment)
    }
}
