/*
 * Parcelable product entry with JSON keys fixed by SerializedName; only the id and net price can
 * be read outside the class.
 */
package com.garteren.android.payment.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class SellingProduct(
    @SerializedName("sellingProductId") val sellingProductId: String = "",
    @SerializedName("price") private val price: Double = 0.0,
    @SerializedName("netPrice") val netPrice: Double = 0.0,
    @SerializedName("valid") private val valid: Boolean = false,
) : Parcelable
