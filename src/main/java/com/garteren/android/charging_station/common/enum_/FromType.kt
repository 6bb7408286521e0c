/*
 * Lists the two screens a flow can start from, each with a fixed text label.
 */
package com.garteren.android.charging_station.common.enum_

import androidx.annotation.Keep

@Keep
enum class FromType(val type: String) {
    CHARGING_DETAIL("charging detail"),
    FAVOURITE_STATION("favorite station")

}
