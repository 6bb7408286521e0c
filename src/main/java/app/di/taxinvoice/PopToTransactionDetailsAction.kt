package app.di.taxinvoice

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.success.RequestTaxInvoiceSuccessFragment
import com.pttplc.EVme.R

/**
 * Callback that leaves the success screen by popping back through the transaction details
 * destination as well.
 */
class PopToTransactionDetailsAction(private val fragment: RequestTaxInvoiceSuccessFragment) : Function0<Unit> {
  override fun invoke() {
    // Pops the back stack up to and including the transaction details destination
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.transactionDetailsFragment2, true)
  }
}
