/*
 * Downloads a tax invoice document as a raw body, passing the id and the requested content type
 * through to the repository.
 */
package app.payment.usecase

import app.payment.repository.PaymentRepository
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

class TaxInvoiceDocumentUseCase(private val paymentApi: PaymentRepository) {
    fun execute(documentId: String, contentType: String): Single<ResponseBody> =
        paymentApi.getDocumentTaxInVoiceById(documentId, contentType)
}
