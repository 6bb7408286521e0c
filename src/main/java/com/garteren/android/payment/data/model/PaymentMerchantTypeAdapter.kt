/*
 * Converts PaymentMerchantType to and from its type string in Gson JSON. read expects a string
 * token and maps unmatched text to UNKNOWN, while write emits JSON null for a null value.
 */
package com.garteren.android.payment.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.TypeAdapter

class PaymentMerchantTypeAdapter : TypeAdapter<PaymentMerchantType>() {
    override fun read(`in`: JsonReader): PaymentMerchantType {
        val type = `in`.nextString()
        return PaymentMerchantType.entries.firstOrNull { it.type == type } ?: PaymentMerchantType.UNKNOWN
    }

    override fun write(out: JsonWriter, value: PaymentMerchantType?) {
        out.value(value?.type)
    }
}
