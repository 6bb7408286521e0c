/*
 * Lists loyalty program kinds mapped from JSON strings; UNKNOWN covers any other value.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
enum class LoyaltyProgramType(private val type: String) {
    @SerializedName("BLUECARD")
    BLUECARD("BLUECARD"),
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN")
}
