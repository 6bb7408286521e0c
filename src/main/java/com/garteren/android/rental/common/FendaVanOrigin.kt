/*
 * Lists two values, CAR_LIST and CAR_DETAILS, for other code to use.
 */
package com.garteren.android.rental.common

import androidx.annotation.Keep

@Keep
enum class FendaVanOrigin {
    CAR_LIST
    ,CAR_DETAILS
}
