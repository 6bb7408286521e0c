/*
 * Maps a voucher error string to its enum constant, with UNKNOWN as the fallback for anything
 * unrecognised.
 */
package com.garteren.android.payment.common.enum_

import androidx.annotation.Keep

@Keep
enum class VoucherErrorCode(val code: String) {
    INVALID_SERVER_RESPONSE("invalid_server_response"),
    INVALID_VOUCHER_CODE("invalid_discount_code"),
    INVALID_USER_GROUP("invalid_discount_code_customer_group"),
    INVALID_START_DATETIME("invalid_discount_code_start_date"),
    INVALID_END_DATETIME("invalid_discount_code_expired"),
    INVALID_USER_LIMIT("invalid_limit_per_customer"),
    INVALID_LIMIT_PER_DISCOUNT_CODE("invalid_limit_per_discount_code"),
    INVALID_PRODUCT("invalid_discount_code_product"),
    INVALID_CODE_QUANTITY("invalid_discount_code_quantity"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Scans every constant and compares code exactly and case-sensitively. A null or unmatched
         * string, such as "expired", yields UNKNOWN. return@find leaves only the lambda.
         */
        fun convertToVoucherError(code: String?): VoucherErrorCode {
            return values().find {
                return@find it.code == code
            } ?: UNKNOWN
        }
    }
}
