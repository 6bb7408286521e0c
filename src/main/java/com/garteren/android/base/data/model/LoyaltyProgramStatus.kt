/*
 * Lists the loyalty program states; @SerializedName maps each JSON string to its constant, with
 * UNKNOWN as the fallback.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
enum class LoyaltyProgramStatus(private val type: String) {
    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE"),
    @SerializedName("INVALID_MEMBER_STATUS")
    INVALID_MEMBER_STATUS("INVALID_MEMBER_STATUS"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN")
}
