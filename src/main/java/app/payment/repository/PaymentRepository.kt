/*
 * Forwards each payment call unchanged to the injected PaymentService and returns that service's
 * Single. Subscription, threading and error handling are left to the caller, and the class keeps
 * no state or caching of its own.
 */
package app.payment.repository

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.api.PaymentService
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.data.model.PaymentTransaction
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import okhttp3.ResponseBody

class PaymentRepository(private val paymentService: PaymentService) {

    fun getPaymentHistory(): Single<BaseResponse<List<PaymentTransaction>>> =
        paymentService.getPaymentHistory()

    fun confirmOrder(orderId: String): Single<BaseResponse<ConfirmOrderResponse>> =
        paymentService.confirmOrder(orderId)

    /**
     * Takes the same body as requestTaxInvoiceV2; the two differ only in which service method they
     * call.
     */
    fun requestTaxInvoice(body: RequestTaxInvoiceBody): Single<BaseResponse<Unit>> =
        paymentService.requestTaxInvoice(body)
    fun requestTaxInvoiceV2(body: RequestTaxInvoiceBody): Single<BaseResponse<Unit>> =
        paymentService.requestTaxInvoiceV2(body)

    /**
     * The service receives the merchant type's `type` property rather than the PaymentMerchantType
     * object itself.
     */
    fun getRentalTransactionDetails(
        transactionId: String,
        type: PaymentMerchantType
    ): Single<BaseResponse<PaymentTransactionDetails>> =
        paymentService.getRentalTransactionDetails(transactionId, type.type)

    fun getTaxInvoiceDetail(id: String): Single<BaseResponse<PaymentTaxInvoiceDetails>> =
        paymentService.getTaxInvoiceDetail(id)

    /**
     * Unlike the other calls, this one returns a raw ResponseBody with no BaseResponse wrapper, so
     * the subscriber must read the document bytes and close the body.
     */
    fun getDocumentTaxInVoiceById(id: String, documentType: String): Single<ResponseBody> =
        paymentService.getDocumentTaxInVoiceById(id, documentType)

}
