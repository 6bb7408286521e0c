/*
 * Converts PaymentRequestType to and from its type string for Gson. read falls back to TAX_INVOICE
 * for any unmatched string, so "e_receipt" in lower case yields TAX_INVOICE.
 */
package com.garteren.android.payment.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.TypeAdapter

class PaymentRequestTypeAdapter : TypeAdapter<PaymentRequestType>() {
    override fun read(`in`: JsonReader): PaymentRequestType {
        val type = `in`.nextString()
        return PaymentRequestType.entries.firstOrNull { it.type == type } ?: PaymentRequestType.TAX_INVOICE
    }

    override fun write(out: JsonWriter, value: PaymentRequestType) {
        out.value(value.type)
    }
}
