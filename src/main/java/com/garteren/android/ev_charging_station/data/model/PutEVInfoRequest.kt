/*
 * Request body for saving a user's vehicle, where a null id is sent when no id is given.
 */
package com.garteren.android.ev_charging_station.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PutEVInfoRequest(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("brand")
    val brand: String,

    @SerializedName("model")
    val model: String,

    @SerializedName("subModel")
    val subModel: String,

    @SerializedName("plateNumber")
    val plateNumber: String,

    @SerializedName("plateProvinceCode")
    val plateProvinceCode: Int,

    @SerializedName("isActive")
    val isActive: Boolean
)
