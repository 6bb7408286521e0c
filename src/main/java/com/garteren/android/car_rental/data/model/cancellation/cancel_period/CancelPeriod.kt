package com.garteren.android.car_rental.data.model.cancellation.cancel_period

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * The dates between which a car-rental booking can be cancelled or returned early
 * (GET cancel period of a booking).
 */
data class CancelPeriod(
    @SerializedName("period") val period: Period = Period(),
) {
    data class Period(
        @SerializedName("startDate") val startDate: ZonedDateTime? = null,
        @SerializedName("endDate") val endDate: ZonedDateTime? = null,
    )
}
