/*
 * Tells whether a connector is AC or DC, read by Gson from lowercase "ac" or "dc".
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

enum class ChargingType {
    @SerializedName("ac")
    AC,
    @SerializedName("dc")
    DC
}
