/*
 * Enumerates two origins, CAR_LIST and CAR_DETAILS; @Keep holds them through code shrinking.
 */
package com.garteren.android.car_rental.common

import androidx.annotation.Keep

@Keep
enum class FendaVanOrigin {
    CAR_LIST,
    CAR_DETAILS
}
