/*
 * Holds a single Gson-mapped orderId, defaulting to an empty string, and is Parcelable for passing
 * between Android components.
 */
package com.garteren.android.rental.data.model.extendsBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
@Parcelize
data class ExtendsBookingResponse(
    @SerializedName("orderId")        val orderId: String = ""
) : Parcelable
