/*
 * Request body with three private payment strings, written out by Gson under their own keys and
 * empty by default.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRequest(
    @SerializedName("orderPaymentType") private val orderPaymentType:String = "",
    @SerializedName("method") private val method:String = "",
    @SerializedName("merchant") private val merchant:String = "",
):Parcelable
