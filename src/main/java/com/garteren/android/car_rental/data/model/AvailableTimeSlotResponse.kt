/*
 * Holds the list of TimeslotEnum values under the JSON key timeSlots. The property is private, so
 * code outside the class cannot read it.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableTimeSlotResponse(
    @SerializedName("timeSlots")
    private var timeSlots: List<TimeslotEnum> = emptyList(),
) : Parcelable
