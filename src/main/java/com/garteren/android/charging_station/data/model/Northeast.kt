/*
 * Gson-mapped pair of nullable doubles, read from the "lat" and "lng" keys.
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

data class Northeast(
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null
)
