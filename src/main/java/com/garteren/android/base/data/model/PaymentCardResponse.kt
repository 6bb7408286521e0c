package com.garteren.android.base.data.model

import com.google.gson.annotations.SerializedName as a_2
/**
 * A missing "payment" key yields an empty PaymentInfo instead of null.
 */
data class PaymentCardResponse(
        @field:a_2("payment")
        var payment: PaymentInfo = PaymentInfo()
)
