/*
 * Gson-mapped place entry; name and place ID default to empty strings, geometry to a new Geometry.
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("geometry")
    var geometry: Geometry? = Geometry(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("place_id")
    var placeId: String = ""
)
