/*
 * Stores the applied voucher code in the view model's identity helper, then emits the success
 * event with the response data.
 */
package app.voucher

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.VoucherResponse
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel

class VoucherInputResponseHandler(val viewModel: VoucherInputViewModel) : (BaseResponse<VoucherResponse>) -> Unit {
    override fun invoke(response: BaseResponse<VoucherResponse>) {
        // A response with null data changes nothing and emits no event.
        response.data?.let { data ->
            viewModel.identityUtil.voucherCode = data.voucher
            viewModel.voucherSuccessfullyAppliedEvent.emit(data)
        }
    }
}
