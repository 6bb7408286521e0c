/*
 * Parcelable response whose single required field, refCode, is read by Gson under that name.
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequestOTPResponse(
    @SerializedName("refCode")
    val refCode: String
) : Parcelable
