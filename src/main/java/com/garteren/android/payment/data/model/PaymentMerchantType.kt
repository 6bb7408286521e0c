/*
 * Lists the merchant kinds a payment can belong to. from matches a name exactly and falls back to
 * UNKNOWN, so both "PARKING" and "subscription" in lower case yield UNKNOWN.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class PaymentMerchantType(val type: String) {
    @SerializedName("SUBSCRIPTION")
    SUBSCRIPTION("SUBSCRIPTION"),

    @SerializedName("RENTAL")
    RENTAL("RENTAL"),

    @SerializedName("RENT")
    RENT("RENT"),

    @SerializedName("CAR_COMMERCE")
    CAR_COMMERCE("CAR_COMMERCE"),

    @SerializedName("EV_CHARGING")
    EV_CHARGING("EV_CHARGING"),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(type: String) = entries.firstOrNull { it.name == type } ?: UNKNOWN
    }
}
