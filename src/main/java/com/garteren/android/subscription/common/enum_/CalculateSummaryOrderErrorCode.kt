/*
 * Pairs each discount-code error from an order summary calculation with its String code. The
 * constant names differ from the codes, so the two are not interchangeable.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class CalculateSummaryOrderErrorCode(val code: String) {
    INVALID_PRODUCT("invalid_discount_code_product"),
    INVALID("invalid_discount_code"),
    USER_LIMIT("invalid_limit_per_customer"),
    FULLY_REDEEMED("invalid_limit_per_discount_code"),
    INVALID_PERIOD("invalid_discount_code_period")
}
