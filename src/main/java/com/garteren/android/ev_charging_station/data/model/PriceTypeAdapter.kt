/*
 * Gson adapter that stores a PriceType as its enum name in JSON.
 */
package com.garteren.android.ev_charging_station.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import app.charging.model.PriceType

import com.google.gson.TypeAdapter

/**
 * Maps the price type to and from its JSON name.
 */
class PriceTypeAdapter : TypeAdapter<PriceType>() {
    override fun write(out: JsonWriter, value: PriceType?) {
        // A null value is written as JSON null.
        out.value(value?.name)
    }

    override fun read(input: JsonReader): PriceType {
        val string = input.nextString()
        // Any unrecognised or differently cased name is read as UNKNOWN.
        return PriceType.entries.firstOrNull { it.name == string } ?: PriceType.UNKNOWN
    }
}
