package com.garteren.android.payment.data.model

import wv.a_2

/**
 * OTHER has no serialized name; it serves as the fallback for values that match no other entry.
 */
enum class TaxInvoiceRequestType(val type: String) {
    @a_2("E_RECEIPT")
    E_RECEIPT("E_RECEIPT"),

    @a_2("TAX_INVOICE")
    TAX_INVOICE("TAX_INVOICE"),

    OTHER("")
}
