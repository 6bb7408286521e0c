/*
 * Two tabs, ACTIVE_BOOKING and HISTORY; @Keep holds them through code shrinking.
 */
package com.garteren.android.car_rental.common

import androidx.annotation.Keep

@Keep
enum class TalnoTorTab {
    ACTIVE_BOOKING,
    HISTORY
}
