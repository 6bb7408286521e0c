/*
 * Parcelable Gson model of a customer's active subscription, nesting its package under the JSON
 * key "package". Only id, customerId, endDate and activePackage are public; the rest are private
 * but still parcelled.
 */
package com.garteren.android.subscription.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * No parameter has a default, so every value must be supplied when the object is built.
 */
@Parcelize
data class CustomerActivePackageResponse(
        @field:SerializedName("id")
        val id: String,

        @field:SerializedName("customerId")
        val customerId: String,

        @field:SerializedName("startDate")
        private val startDate: ZonedDateTime?,

        @field:SerializedName("endDate")
        val endDate: ZonedDateTime?,

        @field:SerializedName("status")
        private val status: String,

        @field:SerializedName("agreementId")
        private val agreementId: String,

        @field:SerializedName("createdDate")
        private val createdDate: ZonedDateTime,

        @field:SerializedName("updatedDate")
        private val updatedDate: ZonedDateTime?,

        @field:SerializedName("package")
        val activePackage: SubscriptionPackage
) : Parcelable
