/*
 * Describes one availability slot; start and end stay raw strings, unparsed, and the slot counts
 * as unavailable unless the JSON sets isAvailable.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityTimeResponse(
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("isAvailable")
    val isAvailable: Boolean = false,
) : Parcelable
