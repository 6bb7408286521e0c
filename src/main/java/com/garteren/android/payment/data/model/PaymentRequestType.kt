/*
 * Names the two request types, each serialized by Gson as its own constant name.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class PaymentRequestType(val type: String) {
    @SerializedName("TAX_INVOICE")
    TAX_INVOICE("TAX_INVOICE"),

    @SerializedName("E_RECEIPT")
    E_RECEIPT("E_RECEIPT")
}
