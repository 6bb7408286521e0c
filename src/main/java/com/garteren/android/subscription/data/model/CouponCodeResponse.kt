/*
 * Parcelable Gson model of an issued coupon; only code is public, while the private ids and
 * timestamps are still parcelled.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class CouponCodeResponse(
        @field:SerializedName("id")
        private val id: String = "",

        @field:SerializedName("privilegeId")
        private val privilegeId: String = "",

        @field:SerializedName("code")
        val code: String = "",

        @field:SerializedName("customerRedemptionId")
        private val customerRedemptionId: String = "",

        @field:SerializedName("createdDate")
        private val createdDate: ZonedDateTime = ZonedDateTime.now(),

        @field:SerializedName("updatedDate")
        private val updatedDate: ZonedDateTime? = null
) : Parcelable
