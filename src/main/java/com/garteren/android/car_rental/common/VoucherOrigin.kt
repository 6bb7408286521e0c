/*
 * Lists five voucher origins; @Keep preserves their names through code shrinking.
 */
package com.garteren.android.car_rental.common

import androidx.annotation.Keep

@Keep
enum class VoucherOrigin {
    HOME_UNIVERSAL,
    HOME_INTERNAL,
    CAR_LIST,
    NORMAL_BOOKING_CONFIRMATION,
    EXTEND_BOOKING_CONFIRMATION
}
