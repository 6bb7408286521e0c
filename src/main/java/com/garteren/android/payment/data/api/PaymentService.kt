/*
 * Declares the Retrofit endpoints for payment details, payment history, order confirmation, and
 * tax invoice requests and documents. Each JSON call returns an RxJava Single wrapping
 * BaseResponse, so no request is sent until the Single is subscribed. The document call returns
 * the raw ResponseBody instead.
 */
package com.garteren.android.payment.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import com.garteren.android.payment.data.model.PaymentTransaction
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface PaymentService {
    /**
     * Both arguments fill path segments, and Retrofit URL-encodes them before building the URL.
     */
    @GET("/v1/payments/{paymentId}/merchants/{merchantType}")
    fun getRentalTransactionDetails(
            @Path("paymentId") paymentId: String,
            @Path("merchantType") merchantType: String
    ): Single<BaseResponse<PaymentTransactionDetails>>

    @GET("/v1/payments/history")
    fun getPaymentHistory(): Single<BaseResponse<List<PaymentTransaction>>>

    @POST("/v1/order/orders/{orderId}/confirmation")
    fun confirmOrder(
            @Path("orderId") orderId: String
    ): Single<BaseResponse<ConfirmOrderResponse>>

    @POST("/v1/tax-invoices/requests")
    fun requestTaxInvoice(
            @Body body: RequestTaxInvoiceBody
    ): Single<BaseResponse<Unit>>

    /**
     * Takes the same RequestTaxInvoiceBody as requestTaxInvoice but posts it to the v2 path.
     */
    @POST("/v2/tax-invoices/requests")
    fun requestTaxInvoiceV2(
            @Body body: RequestTaxInvoiceBody
    ): Single<BaseResponse<Unit>>

    @GET("/v1/tax-invoices/requests/{requestId}")
    fun getTaxInvoiceDetail(
            @Path("requestId") requestId: String,
    ): Single<BaseResponse<PaymentTaxInvoiceDetails>>

    @GET("/v1/tax-invoice/documents/payments/{paymentId}")
    @Streaming
    fun getDocumentTaxInVoiceById(
            @Path("paymentId") paymentId: String,
            @Query("type") type: String
    ): Single<ResponseBody>
}
