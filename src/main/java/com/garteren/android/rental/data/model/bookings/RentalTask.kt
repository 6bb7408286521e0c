/*
 * Holds a rental task's address, delivery type, time slot, remark and coordinates, mapped from
 * JSON by Gson and passed between Android components as a Parcelable.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import app.payment.type.RentalServiceType
import com.garteren.android.rental.common.RentalDeliveryTypeEnumAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and fields missing
 * from the JSON keep these defaults, such as 0.0 coordinates. With nullSafe set, a null
 * deliveryType is read as null without calling the adapter.
 */
@Parcelize
data class RentalTask(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("deliveryType")
    @JsonAdapter(value = RentalDeliveryTypeEnumAdapter::class, nullSafe = true)
    val deliveryType: RentalServiceType? = null,

    @SerializedName("timeSlot")
    val timeSlot: String = "",

    @SerializedName("remarkAddress")
    var remarkAddress: String? = null,

    @SerializedName("latitude")
    var latitude: Double = 0.0,

    @SerializedName("longitude")
    var longitude: Double = 0.0,

) : Parcelable
