/*
 * Maps a vehicle availability reply from JSON into an availability flag and an available start and
 * end time.
 */
package com.garteren.android.rental.data.model.vehicleDetail

import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives a no-argument constructor and missing keys read
 * as unavailable with default FlexibleDateTime values.
 */
@Parcelize
data class VehicleAvailableResponse(
    @SerializedName("isAvailable") val isAvailable: Boolean = false,
    @SerializedName("availableStartDate") val availableStartDate: FlexibleDateTime = FlexibleDateTime(),
    @SerializedName("availableEndDate") val availableEndDate: FlexibleDateTime = FlexibleDateTime()
) : Parcelable
