/*
 * Kinds of tax-invoice request, each storing its wire string.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class TaxInvoiceRequestType(val type: String) {
    @SerializedName("E_RECEIPT")
    E_RECEIPT("E_RECEIPT"),

    @SerializedName("TAX_INVOICE")
    TAX_INVOICE("TAX_INVOICE"),

    /**
     * OTHER has an empty string and is the adapter's fallback for unmatched input.
     */
    OTHER("")
}
