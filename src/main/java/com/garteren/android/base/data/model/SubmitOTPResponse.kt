/*
 * Gson reads the JSON "status" boolean into submitStatus, which stays false when the key is
 * absent.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
data class SubmitOTPResponse(
    @SerializedName(value = "status")
    var submitStatus: Boolean = false
)
