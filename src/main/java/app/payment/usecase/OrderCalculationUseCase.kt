/*
 * Wraps the voucher repository's order calculation call: the request body is passed through as is,
 * and the Single result, errors included, reaches the caller unchanged.
 */
package app.payment.usecase

import app.payment.repository.VoucherRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody
import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody
import io.reactivex.rxjava3.core.Single

class OrderCalculationUseCase(private val orderApi: VoucherRepository) {

    fun execute(body: OrderCalculationV2RequestBody): Single<BaseResponse<OrderCalculationV2ResponseBody>> =
        orderApi.orderCalculationV2(body)
}
