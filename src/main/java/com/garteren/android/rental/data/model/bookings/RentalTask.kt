package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import app.payment.type.RentalServiceType
import com.garteren.android.rental.common.RentalDeliveryTypeEnumAdapter
import com.google.gson.annotations.JsonAdapter
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a missing JSON key leaves an empty string, null or 0.0 rather than
 * failing. Coordinates of 0.0 are indistinguishable from an absent location. The delivery type
 * adapter is null-safe, so a JSON null stays null.
 */
@Parcelize
data class RentalTask(
    @JsonName("address")
    var address: String = "",

    @JsonName("deliveryType")
    @JsonAdapter(value = RentalDeliveryTypeEnumAdapter::class, nullSafe = true)
    val deliveryType: RentalServiceType? = null,

    @JsonName("timeSlot")
    val timeSlot: String = "",

    @JsonName("remarkAddress")
    var remarkAddress: String? = null,

    @JsonName("latitude")
    var latitude: Double = 0.0,

    @JsonName("longitude")
    var longitude: Double = 0.0,

) : Parcelable
