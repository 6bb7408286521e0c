/*
 * Gson adapter that writes a PaymentStatus as its enum name and reads it back.
 */
package com.garteren.android.ev_charging_station.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import app.charging.model.PaymentStatus

import com.google.gson.TypeAdapter

/**
 * Maps the payment status to and from its JSON name.
 */
class PaymentStatusAdapter : TypeAdapter<PaymentStatus>() {
    override fun write(out: JsonWriter, value: PaymentStatus?) {
        out.value(value?.name)
    }

    override fun read(input: JsonReader): PaymentStatus {
        val string = input.nextString()
        // Matching is exact and case-sensitive, so any other string becomes UNKNOWN instead of
        // failing.
        return PaymentStatus.entries.firstOrNull { it.name == string } ?: PaymentStatus.UNKNOWN
    }
}
