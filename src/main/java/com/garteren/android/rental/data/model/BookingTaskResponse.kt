/*
 * Holds one booking task as Gson reads it: an address with coordinates and a remark, a delivery
 * type, a time slot and a status. It is Parcelable so it can pass between Android components.
 */
package com.garteren.android.rental.data.model

import android.os.Parcelable
import rental.codes.BookingStatus
import com.garteren.android.rental.common.RentalDeliveryTypeEnumAdapter
import com.garteren.android.rental.common.enum_.BookingTaskStatusEnumAdapter
import com.google.gson.annotations.JsonAdapter
import app.payment.type.RentalServiceType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * deliveryType and status are decoded by custom enum adapters and stay null when absent.
 * remarkAddress defaults to an empty string but can still be null.
 */
@Parcelize
data class BookingTaskResponse(
    @SerializedName("address") val address: String = "",
    @JsonAdapter(RentalDeliveryTypeEnumAdapter::class)
    @SerializedName("deliveryType") val deliveryType: RentalServiceType? = null,
    @SerializedName("timeSlot") private val timeSlot: String = "",
    @SerializedName("remarkAddress") val remarkAddress: String? = "",
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
    @JsonAdapter(BookingTaskStatusEnumAdapter::class)
    @SerializedName("status") private val status: BookingStatus? = null
): Parcelable
