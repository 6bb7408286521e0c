/*
 * Retrofit interface with a single call that fetches one order, using its id in the path and
 * emitting once through an RxJava Single.
 */
package com.garteren.android.ev_charging_station.data.api

import app.charging.model.BaseOrderResponse

import com.garteren.android.base.data.model.BaseResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface OrderService {
    @GET("/v1/order/orders/{orderId}")
    fun getOrder(@Path("orderId") orderId: String): Single<BaseResponse<BaseOrderResponse>>
}
