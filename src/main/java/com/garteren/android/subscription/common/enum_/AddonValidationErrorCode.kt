/*
 * Pairs each add-on validation error with its lowercase snake_case String code.
 */
package com.garteren.android.subscription.common.enum_

import androidx.annotation.Keep

@Keep
enum class AddonValidationErrorCode(val code: String) {
    EXCEEDED_ADDON_LIMIT("exceeded_addon_limit"),
    INVALID_REQUEST("invalid_request")
}
