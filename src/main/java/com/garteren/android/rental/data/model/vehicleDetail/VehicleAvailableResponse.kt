package com.garteren.android.rental.data.model.vehicleDetail

import android.os.Parcelable
import com.garteren.android.base.common.model.FlexibleDateTime
import kotlinx.parcelize.Parcelize
import wv.a_2

/**
 * The defaults describe an unavailable vehicle, so check isAvailable before relying on the date
 * range.
 */
@Parcelize
data class VehicleAvailableResponse(
    @a_2("isAvailable") val isAvailable: Boolean = false,
    @a_2("availableStartDate") val availableStartDate: FlexibleDateTime = FlexibleDateTime(),
    @a_2("availableEndDate") val availableEndDate: FlexibleDateTime = FlexibleDateTime()
) : Parcelable
