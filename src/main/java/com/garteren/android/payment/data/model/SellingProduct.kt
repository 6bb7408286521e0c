package com.garteren.android.payment.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wv.a_2

/**
 * Both price and netPrice are kept, but only sellingProductId and netPrice are readable outside
 * the class.
 */
@Parcelize
data class SellingProduct(
    @a_2("sellingProductId") val sellingProductId: String = "",
    @a_2("price") private val price: Double = 0.0,
    @a_2("netPrice") val netPrice: Double = 0.0,
    @a_2("valid") private val valid: Boolean = false,
) : Parcelable
