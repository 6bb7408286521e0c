/*
 * Confirms an order by id, returning the repository's Single unchanged with no mapping or error
 * handling.
 */
package app.payment.usecase

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import app.payment.repository.PaymentRepository
import io.reactivex.rxjava3.core.Single

class ConfirmOrderUseCase(private val paymentApi: PaymentRepository) {
    fun execute(orderId: String): Single<BaseResponse<ConfirmOrderResponse>> =
        paymentApi.confirmOrder(orderId)
}
