/*
 * OTP submission body, where Gson writes refCode and otpCode under the same JSON keys.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
data class SubmitOTPBody(
    @SerializedName(value = "refCode")
    private val refCode: String,
    @SerializedName(value = "otpCode")
    private val otpCode: String
)
