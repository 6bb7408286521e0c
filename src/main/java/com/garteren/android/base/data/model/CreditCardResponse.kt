package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response from API of Credit card.
 */
data class CreditCardResponse(
    @SerializedName("expirationMonth")
    private val expirationMonth: Int? = 0,
    @SerializedName("expirationYear")
    private val expirationYear: Int? = 0,
    @SerializedName("lastDigits")
    val lastDigits: String? = "",
    @SerializedName("sourceOfFundId")
    val sourceOfFundId: String? = ""
)
