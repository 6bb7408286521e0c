/*
 * Hides the view model's loading state once the confirm-order call ends, whether it returned a
 * response or an error; neither argument is read.
 */
package app.rental.confirmation

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel

class LoadingDismisser(
    private val viewModel: VehicleConfirmationViewModel
) : (BaseResponse<ConfirmOrderResponse>?, Throwable?) -> Unit {

    override fun invoke(
        response: BaseResponse<ConfirmOrderResponse>?,
        error: Throwable?
    ) {
        viewModel.hideLoading()
    }
}
