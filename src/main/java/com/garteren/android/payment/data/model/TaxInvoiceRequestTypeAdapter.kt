/*
 * Gson adapter that converts TaxInvoiceRequestType to and from its type string.
 */
package com.garteren.android.payment.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import com.google.gson.TypeAdapter

import java.io.IOException

class TaxInvoiceRequestTypeAdapter : TypeAdapter<TaxInvoiceRequestType>() {
    @Throws(IOException::class)
    override fun read(input: JsonReader?): TaxInvoiceRequestType {
        // A null reader gives a null string, which matches no entry.
        val typeString: String? = input?.nextString()
        // Matching is exact: "TAX_INVOICE" gives TAX_INVOICE, "" gives OTHER, and "tax_invoice" or
        // null also fall back to OTHER.
        return TaxInvoiceRequestType.entries.find { it.type == typeString }
            ?: TaxInvoiceRequestType.OTHER
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: TaxInvoiceRequestType?) {
        // A null value writes JSON null.
        out?.value(value?.type)
    }

}
