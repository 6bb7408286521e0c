/*
 * Declares the transportation HTTP endpoints for Retrofit to implement. Each call returns an
 * RxJava Single wrapping a BaseResponse, or a Completable, and the request is sent only on
 * subscription. Every path starts with "/", so Retrofit resolves it against the host root and
 * drops any path part of the base URL.
 */
package com.garteren.android.transport.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest
import com.garteren.android.transport.data.model.CreateTransactionTransportResponse
import com.garteren.android.transport.data.model.ServiceLocationResponse
import com.garteren.android.transport.data.model.TransactionTransportRequest
import com.garteren.android.transport.data.model.TransactionTransportResponse
import com.garteren.android.transport.data.model.TransportDocumentResponse
import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.garteren.android.transport.data.model.TransportTransactionHistoryResponse
import com.garteren.android.transport.data.model.TransportTransactionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransportService {
    /**
     * The request body is serialized by the converter configured on the Retrofit instance.
     */
    @POST("/v1/transportation/transactions/calculation")
    fun calculateTransactionTransport(
        @Body body: TransactionTransportRequest
    ): Single<BaseResponse<TransactionTransportResponse>>

    /**
     * Completable reports only success or failure, and any response body is ignored; transactionId
     * is URL-encoded into the path.
     */
    @POST("/v1/transportation/transactions/{transactionId}/cancellation")
    fun cancelTransactionTransport(
        @Path("transactionId") transactionId: String
    ): Completable

    @POST("/v1/transportation/transactions")
    fun createTransactionTransport(
        @Body body: CreateTransactionTransportRequest
    ): Single<BaseResponse<CreateTransactionTransportResponse>>

    @GET("/v1/transportation/service-areas")
    fun getServiceAreaList(): Single<BaseResponse<ServiceLocationResponse>>

    @GET("/v1/transportation/agreement-documents/latest")
    fun getTransportationAgreementDocument(): Single<BaseResponse<TransportDocumentResponse>>

    /**
     * The id replaces {id}, so this fetches a single transaction, not a list.
     */
    @GET("/v1/transportation/transactions/{id}")
    fun getTransportationTransactionHistory(@Path("id") id: String):
            Single<BaseResponse<TransportTransactionHistoryResponse>>

    @GET("/v1/transportation/transactions/statuses/on-going")
    fun getTransportationTransactionOnGoing(): Single<BaseResponse<TransportOnGoingResponse>>

    /**
     * A POST with only query parameters and no body: page 2, size 20 sends ?page=2&size=20.
     */
    @POST("/v1/transportation/transactions/search")
    fun getTransportationTransactions(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<BaseResponse<TransportTransactionResponse>>

}
