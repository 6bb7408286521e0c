/*
 * Wraps a single discount code, read and written under the JSON key "code".
 */
package com.garteren.android.payment.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountCodeValue(
    @SerializedName("code")
    val discountCode: String = ""
) : Parcelable
