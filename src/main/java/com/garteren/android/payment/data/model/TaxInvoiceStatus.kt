/*
 * Tax-invoice states, each storing a string equal to its name so the adapter can match wire text.
 */
package com.garteren.android.payment.data.model

import com.google.gson.annotations.SerializedName

enum class TaxInvoiceStatus(val type: String) {
    @SerializedName("AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @SerializedName("REQUESTED")
    REQUESTED("REQUESTED"),

    @SerializedName("OVERDUE")
    OVERDUE("OVERDUE"),

    @SerializedName("UNAVAILABLE")
    UNAVAILABLE("UNAVAILABLE"),

    @SerializedName("RECEIVE_FROM_SALES")
    RECEIVE_FROM_SALES("RECEIVE_FROM_SALES"),

    /**
     * TaxInvoiceStatusAdapter returns UNKNOWN for any unmatched string.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

}
