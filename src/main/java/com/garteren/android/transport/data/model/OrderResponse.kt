/*
 * Models an order as read from JSON: its customer, store, line items, money totals, timestamps and
 * an optional payment record. It is Parcelable, so a whole order can be passed between Android
 * components.
 */
package com.garteren.android.transport.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * createdDate defaults to the current time when the default is used, while expiredDateTime and
 * updatedDate default to null, and orderPayment stays null when the order has no payment record.
 */
@Parcelize
data class OrderResponse(
    @SerializedName("createdDate")
    val createdDate: ZonedDateTime? = ZonedDateTime.now(),
    @SerializedName("customer")
    val customer: CustomerResponse = CustomerResponse(),
    @SerializedName("discountTotal")
    val discountTotal: Double = 0.0,
    @SerializedName("expiredDateTime")
    val expiredDateTime: ZonedDateTime? = null,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("netTotal")
    val netTotal: Double = 0.0,
    @SerializedName("orderItems")
    val orderItems: List<OrderItemResponse> = listOf(),
    @SerializedName("shippingFee")
    val shippingFee: Double = 0.0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("store")
    val store: StoreResponse = StoreResponse(),
    @SerializedName("total")
    val total: Double = 0.0,
    @SerializedName("updatedDate")
    val updatedDate: ZonedDateTime? = null,
    @SerializedName("orderPayment")
    val orderPayment: OrderPaymentResponse? = null
) : Parcelable
