package com.garteren.android.base.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * The address part of a profile update request.
 */
data class ProfileAddressModel(
    @SerializedName("fullAddress") val fullAddress: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null
)
