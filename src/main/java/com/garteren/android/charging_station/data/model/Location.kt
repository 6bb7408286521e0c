/*
 * Holds a latitude and longitude pair parsed by Gson, each defaulting to 0.0.
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lng") var lng: Double = 0.0)
