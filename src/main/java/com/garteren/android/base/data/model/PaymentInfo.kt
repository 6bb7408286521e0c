/*
 * Holds one payment record from JSON: amount, currency, status, references and timestamps. Only
 * authorizedUri is public; the other fields are private, so outside code sees them only through
 * the generated toString, equals, hashCode and copy.
 */
package com.garteren.android.base.data.model

import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName
/**
 * createdDate defaults to ZonedDateTime.now() whenever the object is built without it, while
 * updatedDate stays null until a value is supplied.
 */
data class PaymentInfo(
        @field:SerializedName("id")
        private var id: String = "",
        @field:SerializedName("amount")
        private var amount: Double = 0.0,
        @field:SerializedName("currency")
        private var currency: String = "",
        @field:SerializedName("paymentType")
        private var paymentType: String = "",
        @field:SerializedName("description")
        private var description: String = "",
        @field:SerializedName("status")
        private var status: String = "",
        @field:SerializedName("statusMessage")
        private var statusMessage: String = "",
        @field:SerializedName("externalTransactionId")
        private var externalTransactionId: String = "",
        @field:SerializedName("referencePaymentId")
        private var referencePaymentId: String = "",
        @field:SerializedName("authorizedUri")
        var authorizedUri: String = "",
        @field:SerializedName("sourceOfFundId")
        private var sourceOfFundId: String = "",
        @field:SerializedName("createdDate")
        private var createdDate: ZonedDateTime = ZonedDateTime.now(),
        @field:SerializedName("updatedDate")
        private var updatedDate: ZonedDateTime? = null
)
