package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName as a_2
/**
 * The constant names double as JSON values and as Parcel values.
 */
enum class LoyaltyProgramType(private val type: String) {
    @a_2("BLUECARD")
    BLUECARD("BLUECARD"),
    @a_2("UNKNOWN")
    UNKNOWN("UNKNOWN")
}
