/*
 * Parcelable product id with quantity and optional effective date, all private, with JSON keys
 * fixed by SerializedName.
 */
package com.garteren.android.payment.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class SellingProductId(
    @SerializedName("sellingProductId") private val sellingProductId: String = "",
    @SerializedName("quantity") private val quantity: Int = 0,
    @SerializedName("effectiveDate") private val effectiveDate: String? = null,
) : Parcelable
