/*
 * Enumerates display states whose JSON names match their status strings. AbbDisplayStatusAdapter
 * falls back to UNKNOWN.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class AbbDisplayStatus(val status: String) {
    @SerializedName("HIDDEN")
    HIDDEN("HIDDEN"),

    @SerializedName("ENABLED")
    ENABLED("ENABLED"),

    @SerializedName("DISABLED")
    DISABLED("DISABLED"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN");
}
