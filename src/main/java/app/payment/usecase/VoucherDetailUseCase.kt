/*
 * Looks up details for a list of voucher ids in one repository call, which returns a single
 * response holding a list of results.
 */
package app.payment.usecase

import app.payment.repository.VoucherRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import io.reactivex.rxjava3.core.Single

class VoucherDetailUseCase(private val orderApi: VoucherRepository) {
    fun execute(voucherIds: List<String>): Single<BaseResponse<List<VoucherDetailV2Response>>> =
        orderApi.getVoucherDetailV2(voucherIds)
}
