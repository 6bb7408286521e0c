/*
 * Holds a place's location and viewport as parsed by Gson, with each defaulting to an empty
 * instance.
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

data class Geometry(
    @SerializedName("location") var location: Location? = Location(),
    @SerializedName("viewport") var viewport: Viewport? = Viewport())
