/*
 * Carries a subscription order's payment details as a parcelable value whose four nullable
 * properties, each defaulting to null, Gson maps to the JSON keys named in the annotations.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionPaymentRequest(

    @SerializedName("orderPaymentType")
    val orderPaymentType: String? = null,

    @SerializedName("method")
    val method: String? = null,

    @SerializedName("merchant")
    val merchant: String? = null,

    @SerializedName("sourceOfFundId")
    val sourceOfFundId:String? = null,
): Parcelable
