/*
 * Callback that pops the held fragment's back stack to the payment history list destination,
 * keeping that destination on the stack because inclusive is false.
 */
package app.prirotec

import androidx.navigation.fragment.findNavController
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecFragment
import com.pttplc.EVme.R

class PopToHistoryLambda(val fragment: PriroTecFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.paymentHistoryListFragment, false)
    }
}
