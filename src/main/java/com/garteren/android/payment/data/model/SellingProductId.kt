package com.garteren.android.payment.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import wv.a_2

/**
 * Quantity defaults to zero and effectiveDate may be null when absent.
 */
@Parcelize
data class SellingProductId(
    @a_2("sellingProductId") private val sellingProductId: String = "",
    @a_2("quantity") private val quantity: Int = 0,
    @a_2("effectiveDate") private val effectiveDate: String? = null,
) : Parcelable
