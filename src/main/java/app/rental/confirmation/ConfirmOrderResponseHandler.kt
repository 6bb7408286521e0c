/*
 * Routes a confirm-order response. A null or empty authorization URI means no payment is needed,
 * so a free-of-charge event fires; otherwise the URI is emitted for the payment step.
 */
package app.rental.confirmation

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel

class ConfirmOrderResponseHandler(
    private val viewModel: VehicleConfirmationViewModel
) : (BaseResponse<ConfirmOrderResponse>) -> Unit {

    override fun invoke(response: BaseResponse<ConfirmOrderResponse>) {
        // A response with null data emits neither event.
        response.data?.apply {
            val isNotRequiredPayment = authorizedUri.isNullOrEmpty()
            if (isNotRequiredPayment) {
                viewModel.userGetFreeOfChargeEvent.emit(Unit)
            } else {
                viewModel.authorizedUriEvent.emit(authorizedUri)
            }
        }
    }
}
