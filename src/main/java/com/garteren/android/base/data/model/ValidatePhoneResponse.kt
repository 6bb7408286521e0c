/*
 * Phone validation result; a missing isValid key leaves it false.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

data class ValidatePhoneResponse(
    @SerializedName("isValid")
    val isValid: Boolean = false
)
