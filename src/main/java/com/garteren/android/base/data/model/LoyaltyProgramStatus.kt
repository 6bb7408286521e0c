package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName as a_2
/**
 * The constant names double as JSON values and as Parcel values.
 */
enum class LoyaltyProgramStatus(private val type: String) {
    @a_2("ACTIVE")
    ACTIVE("ACTIVE"),
    @a_2("INVALID_MEMBER_STATUS")
    INVALID_MEMBER_STATUS("INVALID_MEMBER_STATUS"),
    @a_2("UNKNOWN")
    UNKNOWN("UNKNOWN")
}
