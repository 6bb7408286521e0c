/*
 * Gson adapter that converts TaxInvoiceStatus to and from its type string.
 */
package com.garteren.android.payment.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import com.google.gson.TypeAdapter

import java.io.IOException

class TaxInvoiceStatusAdapter : TypeAdapter<TaxInvoiceStatus>() {
    @Throws(IOException::class)
    override fun read(input: JsonReader): TaxInvoiceStatus {
        val typeString: String = input.nextString()
        // Exact, case-sensitive search: "OVERDUE" gives OVERDUE, while "overdue" or "PAID" give
        // UNKNOWN.
        return TaxInvoiceStatus.values().find { it.type == typeString }
            ?: TaxInvoiceStatus.UNKNOWN
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: TaxInvoiceStatus?) {
        // A null value writes JSON null.
        out.value(value?.type)
    }

}
