/*
 * Holds the payment details of a booking. It is read from JSON by Gson and carried between Android
 * components as a Parcelable.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.common.enum_.PaymentMethodTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "total" fills fullPrice. paymentMethod defaults to CREDIT_CARD, is decoded through
 * PaymentMethodTypeAdapter and may be null. refundAmount and discountCodes default to null.
 */
@Parcelize
data class RentalBookingPayment (
    @SerializedName("id")
    val id: String = "",

    @SerializedName("paymentMethod")
    @JsonAdapter(PaymentMethodTypeAdapter::class, nullSafe = true)
    val paymentMethod: PaymentMethodType? = PaymentMethodType.CREDIT_CARD,

    @SerializedName("netTotal")
    val netTotal: Double = 0.0,

    @SerializedName("total")
    val fullPrice: Double = 0.0,

    @SerializedName("refundAmount")
    val refundAmount: Double? = null,

    @SerializedName("discountCodes")
    val discountCodes: List<String>? = null
) : Parcelable
