package com.garteren.android.payment.data.model

import aw.a_2
import aw.c_2

import com.google.gson.TypeAdapter

import java.io.IOException

/**
 * Unknown or missing request types map to OTHER rather than throwing, so an unexpected server
 * value does not fail the whole response.
 */
class TaxInvoiceRequestTypeAdapter : TypeAdapter<TaxInvoiceRequestType>() {
    @Throws(IOException::class)
    override fun read(input: a_2?): TaxInvoiceRequestType {
        val typeString: String? = input?.nextString()
        // OTHER's type is the empty string, so an empty input string also resolves to OTHER.
        return TaxInvoiceRequestType.entries.find { it.type == typeString }
            ?: TaxInvoiceRequestType.OTHER
    }

    @Throws(IOException::class)
    override fun write(out: c_2?, value: TaxInvoiceRequestType?) {
        out?.value(value?.type)
    }

}
