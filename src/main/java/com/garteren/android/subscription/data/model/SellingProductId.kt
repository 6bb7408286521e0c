/*
 * Wraps one product id for a JSON body under the sellingProductId key, empty by default.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SellingProductId(@SerializedName("sellingProductId") private val sellingProductId: String = "") : Parcelable
