package com.garteren.android.base.data.model

import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName as a_2
/**
 * Only authorizedUri is public; the other fields are private and are only filled in from JSON.
 */
data class PaymentInfo(
        @field:a_2("id")
        private var id: String = "",
        @field:a_2("amount")
        private var amount: Double = 0.0,
        @field:a_2("currency")
        private var currency: String = "",
        @field:a_2("paymentType")
        private var paymentType: String = "",
        @field:a_2("description")
        private var description: String = "",
        @field:a_2("status")
        private var status: String = "",
        @field:a_2("statusMessage")
        private var statusMessage: String = "",
        @field:a_2("externalTransactionId")
        private var externalTransactionId: String = "",
        @field:a_2("referencePaymentId")
        private var referencePaymentId: String = "",
        @field:a_2("authorizedUri")
        var authorizedUri: String = "",
        @field:a_2("sourceOfFundId")
        private var sourceOfFundId: String = "",
        @field:a_2("createdDate")
        private var createdDate: ZonedDateTime = ZonedDateTime.now(),
        @field:a_2("updatedDate")
        private var updatedDate: ZonedDateTime? = null
)
