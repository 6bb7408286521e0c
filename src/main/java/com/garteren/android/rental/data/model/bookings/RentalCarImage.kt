/*
 * Pairs a car image's type label with its URI, read from JSON and passable as a Parcelable.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalCarImage(
        @SerializedName("type")
        val type: String = "",

        @SerializedName("uri")
        val uri: String = ""
) : Parcelable
