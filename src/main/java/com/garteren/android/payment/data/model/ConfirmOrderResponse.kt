/*
 * Holds the order confirmation result, parsed by Gson and passed between Android components as a
 * Parcelable.
 */
package com.garteren.android.payment.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every field has a default, so Kotlin emits a no-arg constructor. Gson then leaves absent fields
 * at these defaults; for example, a missing authorizedUri stays empty.
 */
@Parcelize
data class ConfirmOrderResponse(
        @SerializedName("authorizedUri")
        val authorizedUri: String = "",
        @SerializedName("orderPayment")
        var orderPayment: OrderPayment? = null,
        @SerializedName("svgContent")
        val svgContent: String? = null,
        @SerializedName("expiredAt")
        val expiredAt: ZonedDateTime? = null
) : Parcelable
