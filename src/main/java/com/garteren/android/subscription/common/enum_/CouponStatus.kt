package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CouponStatus(val status: String) {
    /**
     * Each constant carries its status both in the SerializedName annotation and in the status field. Keep
     * the two equal.
     */
    @SerializedName("privilege_expired")
    PRIVILEGE_EXPIRED("privilege_expired"),

    @SerializedName("out_of_stock")
    OUT_OF_STOCK("out_of_stock")
}
