/*
 * Carries the package, agreement and voucher identifiers for a subscription request as a
 * parcelable value; @field points Gson's key names at the backing fields.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRequestBody(
    @field:SerializedName("packageId")
    val packageId: String = "",
    @field:SerializedName("agreementId")
    val agreementId: String = "",
    @field:SerializedName(value = "voucherCode")
    val voucherCode:String="",
) : Parcelable
