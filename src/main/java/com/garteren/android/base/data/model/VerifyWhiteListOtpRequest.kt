/*
 * Gson request body sending country code, phone number and OTP; the fields are private, so only
 * serialization reads them.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

data class VerifyWhiteListOtpRequest(
    @SerializedName("countryCode")
    private val countryCode: String = "",
    @SerializedName("phoneNumber")
    private val phoneNumber: String = "",
    @SerializedName("otp")
    private val otp: String = ""
)
