/*
 * Opens the cancellation conditions page using the details held in the view model's LiveData.
 */
package galnelio

import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class NavigateToCancellationConditionsLambda(
    val fragment: GalneLioFragment
) : (PaymentTransactionDetails) -> Unit {
    override fun invoke(p1: PaymentTransactionDetails) {
        // The argument p1 is ignored, and nothing happens if the LiveData value is null.
        fragment.viewModel.paymentTransactionDetailsLiveData.value?.let {
            fragment.navigateToCancellationConditionsPage(it)
        }
    }
}
