/*
 * Holds an order's payment record as read from JSON, with the JSON keys set by @SerializedName,
 * and can be passed between Android components as a Parcelable. The method field is read through
 * PaymentMethodTypeAdapter; with nullSafe set, a JSON null is handled without calling that
 * adapter. Each entry in payments is a nested PaymentResponse.
 */
package com.garteren.android.transport.data.model

import android.os.Parcelable
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.common.enum_.PaymentMethodTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also gives the class a no-argument constructor, and
 * fields missing from the JSON keep those defaults, such as an empty payments list and
 * NOT_SELECTED.
 */
@Parcelize
data class OrderPaymentResponse(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("customerId")
    val customerId: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("merchant")
    val merchant: String = "",
    @SerializedName("method")
    @JsonAdapter(PaymentMethodTypeAdapter::class, nullSafe = true)
    val method: PaymentMethodType = PaymentMethodType.NOT_SELECTED,
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("orderPaymentType")
    val orderPaymentType: String = "",
    @SerializedName("payments")
    val payments: List<PaymentResponse> = listOf(),
    @SerializedName("startPaymentDate")
    val startPaymentDate: String = "",
    @SerializedName("status")
    val status: String = ""
) : Parcelable
