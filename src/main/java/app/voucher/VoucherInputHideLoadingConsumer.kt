/*
 * Hides the view model's loading state when invoked. Both the response and the throwable are
 * ignored, so a success and a failure are handled the same way.
 */
package app.voucher

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.VoucherResponse
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel

class VoucherInputHideLoadingConsumer(val viewModel: VoucherInputViewModel) : (BaseResponse<VoucherResponse>?, Throwable?) -> Unit {
    override fun invoke(response: BaseResponse<VoucherResponse>?, t: Throwable?) {
        viewModel.hideLoading()
    }
}
