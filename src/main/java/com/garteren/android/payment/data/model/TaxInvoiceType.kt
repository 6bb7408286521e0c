package com.garteren.android.payment.data.model

import wv.a_2

/**
 * Only these two values exist, with no fallback for an unknown type.
 */
enum class TaxInvoiceType(val type: String) {
    @a_2("PERSONAL")
    PERSONAL("PERSONAL"),

    @a_2("COMPANY")
    COMPANY("COMPANY"),
}
