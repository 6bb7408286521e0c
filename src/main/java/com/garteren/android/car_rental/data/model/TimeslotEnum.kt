/*
 * Defines the five slot start times, each read by Gson from its "HH:mm" JSON string through
 * @SerializedName, with its display range and view resource id. Every range is two hours wide
 * except FIVE_PM, which ends at 18:00.
 */
package com.garteren.android.car_rental.data.model

import androidx.annotation.IdRes
import com.pttplc.EVme.R
import com.google.gson.annotations.SerializedName

enum class TimeslotEnum(val time: String){

    @SerializedName("09:00")
    NINE_AM("09:00"),

    @SerializedName("11:00")
    ELEVEN_AM("11:00"),

    @SerializedName("13:00")
    ONE_PM("13:00"),

    @SerializedName("15:00")
    THREE_PM("15:00"),

    @SerializedName("17:00")
    FIVE_PM("17:00");

    // time range shown for the slot
    val displayText: String by lazy {
        when (this) {
            NINE_AM -> "09:00 - 11:00"
            ELEVEN_AM -> "11:00 - 13:00"
            ONE_PM -> "13:00 - 15:00"
            THREE_PM -> "15:00 - 17:00"
            FIVE_PM -> "17:00 - 18:00"
        }
    }

    /**
     * Each constant gives the same id that TimeSlotsItem picks for a matching start time, so both
     * lookups stay in step.
     */
    @get:IdRes
    val carListFilterNamingId : Int by lazy {
        when (this) {
            NINE_AM -> R.id.booking_time_picker__time_slot_0_txt
            ELEVEN_AM -> R.id.booking_time_picker__time_slot_1_txt
            ONE_PM -> R.id.booking_time_picker__time_slot_2_txt
            THREE_PM -> R.id.booking_time_picker__time_slot_3_txt
            FIVE_PM -> R.id.booking_time_picker__time_slot_4_txt
        }
    }

}
