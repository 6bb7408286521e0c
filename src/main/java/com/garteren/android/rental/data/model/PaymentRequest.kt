/*
 * Request body that pairs a payment method with a source-of-fund id, both private and empty by
 * default.
 */
package com.garteren.android.rental.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRequest(
    @SerializedName("method") private val method: String = "",
    @SerializedName("sourceOfFundId") private val sourceOfFundId: String = ""
) : Parcelable
