/*
 * Pairs a Northeast and a Southwest, each defaulting to an instance whose coordinates are null.
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

data class Viewport(
    @SerializedName("northeast")
    var northeast: Northeast? = Northeast(),
    @SerializedName("southwest")
    var southwest: Southwest? = Southwest()
)
