/*
 * Parcelable single-field wrapper; the Kotlin name discountCode maps to the JSON key "code".
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountCodeValue(
        @field:SerializedName("code")
        private val discountCode: String = ""
) : Parcelable
