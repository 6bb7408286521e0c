/*
 * Carries a selected vehicle time slot together with its start and end times as one parcelable
 * value.
 */
package com.garteren.android.rental.data.model.vehicleDetail

import android.os.Parcelable
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * ZonedDateTime.now() runs at construction, so a default instance has both dates at its creation
 * time.
 */
@Parcelize
data class TimeSlotDataEvent(
    val startDate: ZonedDateTime = ZonedDateTime.now(),
    val endDate: ZonedDateTime = ZonedDateTime.now(),
    val selectedTimeSlot: VehicleTimeSlotResponse = VehicleTimeSlotResponse()
) : Parcelable
