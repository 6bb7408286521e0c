/*
 * Payer kinds for a tax invoice, each storing its JSON string.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class TaxInvoiceType(val type: String) {
    @SerializedName("PERSONAL")
    PERSONAL("PERSONAL"),

    @SerializedName("COMPANY")
    COMPANY("COMPANY"),
}
