/*
 * Carries a vehicle id and plate number mapped by Gson and parcelable; both are private, so other
 * code never reads them directly.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    @SerializedName("id") private val id: String? = "",
    @SerializedName("plateNumber") private val plateNumber: String? = ""
) : Parcelable
