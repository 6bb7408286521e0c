/*
 * Models a place-details response: the result plus a status string, which defaults to null.
 */
package com.garteren.android.charging_station.data.model

import com.google.gson.annotations.SerializedName

data class GooglePlaceDetail(
        @SerializedName("result") var result: Result? = Result(),
        @SerializedName("status") var status: String? = null
)
