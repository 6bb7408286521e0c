/*
 * Maps PaymentTransactionType to and from its JSON string through the type field. Any string that
 * matches no entry is read as CHARGE instead of failing.
 */
package com.garteren.android.payment.data.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PaymentTransactionTypeAdapter : TypeAdapter<PaymentTransactionType>() {

    override fun read(input: JsonReader): PaymentTransactionType {
        val type = input.nextString()
        return PaymentTransactionType.entries.find { it.type == type } ?: PaymentTransactionType.CHARGE
    }

    override fun write(out: JsonWriter, value: PaymentTransactionType?) {
        // A null value writes JSON null.
        out.value(value?.type)
    }
}
