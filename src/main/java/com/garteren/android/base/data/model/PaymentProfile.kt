/*
 * Gson-mapped payment profile whose three provider and customer strings are private and default to
 * empty, so other code can read only the optional credit card.
 */
package com.garteren.android.base.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentProfile(
    @SerializedName("providerName")
    private val providerName: String = "",
    @SerializedName("customerId")
    private val customerId: String = "",
    @SerializedName("providerCustomerId")
    private val providerCustomerId: String = "",
    @SerializedName("creditCard")
    val creditCard: CreditCardResponse? = null
)
