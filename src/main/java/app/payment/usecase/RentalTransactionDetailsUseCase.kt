/*
 * Loads the details of a rental transaction for a given order id and merchant type, delegating to
 * the payment repository and returning its Single without change.
 */
package app.payment.usecase

import app.payment.repository.PaymentRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import io.reactivex.rxjava3.core.Single

class RentalTransactionDetailsUseCase(private val paymentApi: PaymentRepository) {
    fun execute(
        orderId: String,
        merchantType: PaymentMerchantType
    ): Single<BaseResponse<PaymentTransactionDetails>> =
        paymentApi.getRentalTransactionDetails(orderId,merchantType)
}
