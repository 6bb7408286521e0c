/*
 * Pops the back stack up to and including the transaction details destination, because inclusive
 * is true, which leaves the screen below it on top.
 */
package taxinvoice

import androidx.navigation.fragment.findNavController
import com.garteren.android.payment.presentation.scene.transactionDetails.success.RequestTaxInvoiceSuccessFragment
import com.pttplc.EVme.R

class PopToTransactionDetailsAction(
  val fragment: RequestTaxInvoiceSuccessFragment
) : () -> Unit {
  override fun invoke() {
    fragment.findNavController()
        .popBackStack(R.id.transactionDetailsFragment, true)
  }
}
