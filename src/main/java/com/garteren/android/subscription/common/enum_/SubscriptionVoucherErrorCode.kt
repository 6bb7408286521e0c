/*
 * Pairs each voucher error with its String code, and the two limit constants have names that
 * differ from their codes.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class SubscriptionVoucherErrorCode(val code: String) {
    EXPIRED_VOUCHER("expired_voucher"),
    EXCEEDED_USER_LIMIT("exceeded_voucher_limit"),
    EXCEEDED_CODE_LIMIT("exceeded_voucher_quantity")
}
