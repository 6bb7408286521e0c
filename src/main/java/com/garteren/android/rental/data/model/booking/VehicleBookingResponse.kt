/*
 * Holds the order, booking and booking-detail identifiers parsed from a booking reply, each
 * defaulting to an empty string when its JSON key is absent.
 */
package com.garteren.android.rental.data.model.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleBookingResponse(
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("bookingId")
    val bookingId: String = "",
    @SerializedName("bookingDetailId")
    val bookingDetailId: String = "",
) : Parcelable
