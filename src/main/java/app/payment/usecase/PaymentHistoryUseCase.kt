/*
 * Fetches payment history as a list of transactions by passing the call straight through to the
 * payment repository.
 */
package app.payment.usecase

import app.payment.repository.PaymentRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.PaymentTransaction
import io.reactivex.rxjava3.core.Single

class PaymentHistoryUseCase(private val paymentApi: PaymentRepository) {
    fun execute(): Single<BaseResponse<List<PaymentTransaction>>> =
        paymentApi.getPaymentHistory()
}
