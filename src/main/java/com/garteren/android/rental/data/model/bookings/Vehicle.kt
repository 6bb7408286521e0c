package com.garteren.android.rental.data.model.bookings

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are private and nullable, defaulting to empty strings when the keys are absent.
 */
@Parcelize
data class Vehicle(
    @JsonName("id") private val id: String? = "",
    @JsonName("plateNumber") private val plateNumber: String? = ""
) : Parcelable
