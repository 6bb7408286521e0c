/*
 * Requests transaction details for the payment id of the fragment's current booking, and throws if
 * state is null.
 */
package galnelio

import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class LoadTransactionDetailsLambda(val fragment: GalneLioFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.viewModel.getTransactionDetails(fragment.state!!.booking.payment.id)
    }
}
