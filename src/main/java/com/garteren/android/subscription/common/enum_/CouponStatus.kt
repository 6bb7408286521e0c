package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep
import wv.a_2

@Keep
enum class CouponStatus(val status: String) {
    /**
     * Each constant carries its status both in the a_2 annotation and in the status field. Keep
     * the two equal.
     */
    @a_2("privilege_expired")
    PRIVILEGE_EXPIRED("privilege_expired"),

    @a_2("out_of_stock")
    OUT_OF_STOCK("out_of_stock")
}
