package com.garteren.android.payment.data.model

import wv.a_2

/**
 * Each entry's type string matches its serialized name, which the adapter compares against.
 */
enum class TaxInvoiceStatus(val type: String) {
    @a_2("AVAILABLE")
    AVAILABLE("AVAILABLE"),

    @a_2("REQUESTED")
    REQUESTED("REQUESTED"),

    @a_2("OVERDUE")
    OVERDUE("OVERDUE"),

    @a_2("UNAVAILABLE")
    UNAVAILABLE("UNAVAILABLE"),

    @a_2("RECEIVE_FROM_SALES")
    RECEIVE_FROM_SALES("RECEIVE_FROM_SALES"),

    @a_2("UNKNOWN")
    UNKNOWN("UNKNOWN"),

}
