package app.voucher

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.VoucherResponse
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel
import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Hides loading once the request ends, on success or failure, since it ignores both arguments.
 */
class VoucherInputHideLoadingConsumer(val viewModel: VoucherInputViewModel) : BiConsumer<BaseResponse<VoucherResponse>?, Throwable?> {
    override fun accept(response: BaseResponse<VoucherResponse>?, t: Throwable?) {
        viewModel.hideLoading()
    }
}
