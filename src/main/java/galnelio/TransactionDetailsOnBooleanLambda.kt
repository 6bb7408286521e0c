/*
 * Whatever Boolean it receives, requests transaction details for the current booking's payment id,
 * like LoadTransactionDetailsLambda.
 */
package galnelio

import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class TransactionDetailsOnBooleanLambda(
    val fragment: GalneLioFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.viewModel.getTransactionDetails(fragment.state!!.booking.payment.id)
    }
}
