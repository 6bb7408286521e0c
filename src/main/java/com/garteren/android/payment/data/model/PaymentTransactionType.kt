/*
 * Lists the payment transaction kinds. Each constant's type string equals its serialized JSON
 * name.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class PaymentTransactionType(val type: String) {
    @SerializedName("CHARGE")
    CHARGE("CHARGE"),

    @SerializedName("REFUND")
    REFUND("REFUND"),

    @SerializedName("RESERVE")
    RESERVE("RESERVE"),
}
