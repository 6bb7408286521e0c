/*
 * Maps each privilege kind to the String code held in type.
 */
package com.garteren.android.subscription.common

import androidx.annotation.Keep

@Keep
enum class PrivilegeCode(val type: String) {
    COUPON("COUPON_CODE"),
    BENEFIT("BENEFIT"),
    GIFTCODE("GIFT_CODE")
}
