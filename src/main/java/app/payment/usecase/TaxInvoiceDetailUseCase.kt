/*
 * Fetches tax invoice details for one document id by delegating to the payment repository, which
 * returns the Single as is.
 */
package app.payment.usecase

import app.payment.repository.PaymentRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import io.reactivex.rxjava3.core.Single

class TaxInvoiceDetailUseCase(private val paymentApi: PaymentRepository) {
    fun execute(documentId: String): Single<BaseResponse<PaymentTaxInvoiceDetails>> =
        paymentApi.getTaxInvoiceDetail(documentId)
}
