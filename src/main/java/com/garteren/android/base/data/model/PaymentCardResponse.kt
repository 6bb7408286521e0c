/*
 * Wraps a payment object found under the "payment" key of a response.
 */
package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName
data class PaymentCardResponse(
        @field:SerializedName("payment")
        var payment: PaymentInfo = PaymentInfo()
)
