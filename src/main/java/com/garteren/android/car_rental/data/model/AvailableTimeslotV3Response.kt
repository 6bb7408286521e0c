/*
 * Wraps the TimeSlotsItem list that getAvailableTimeslot returns under the JSON key timeSlots,
 * with an empty list as the default.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableTimeslotV3Response(
    @SerializedName("timeSlots")
    val timeSlots: List<TimeSlotsItem> = emptyList(),
) : Parcelable
