/*
 * Declares Retrofit endpoints for pricing an order with its discount codes and for looking up
 * details of the given codes. Each result is an RxJava Single wrapping BaseResponse.
 */
package com.garteren.android.payment.data.api

import app.annotation.Cached
import app.annotation.Timed
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody
import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VoucherService {
    @POST("/v2/order/orders/calculation")
    @Timed
    @Cached
    fun orderCalculationV2(
            @Body requestBody: OrderCalculationV2RequestBody
    ): Single<BaseResponse<OrderCalculationV2ResponseBody>>

    @GET("/v1/order/discounts/codes")
    fun getVoucherDetailV2(
            @Query("codes") codes: List<String>
    ): Single<BaseResponse<List<VoucherDetailV2Response>>>
}
