/*
 * Gson request body carrying a mobile number and country code, both private and required.
 */
package com.garteren.android.base.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestOTPBody(
    @SerializedName("mobileNo")
    private val mobileNo: String,
    @SerializedName("countryCode")
    private val countryCode: String
)
