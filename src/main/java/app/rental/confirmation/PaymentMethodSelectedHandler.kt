/*
 * Applies a newly selected payment method to the view model and refreshes the displayed card
 * number, then clears the saved-state result.
 */
package app.rental.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class PaymentMethodSelectedHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VehicleConfirmationFragment
) : (PaymentMethodType?) -> Unit {
    override fun invoke(paymentMethodType: PaymentMethodType?) {
        paymentMethodType?.let {
            fragment.viewModel.setPaymentMethodTypeLiveEvent(it)
            fragment.handleUpdateCardNumber()
        }

        // This removal runs even for a null selection, so an empty result is consumed too.
        savedStateHandle.remove<PaymentMethodType>("payment_method_selected_success")
    }
}
