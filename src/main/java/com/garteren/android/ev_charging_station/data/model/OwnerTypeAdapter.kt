package com.garteren.android.ev_charging_station.data.model

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import app.charging.model.AccountType

import com.google.gson.TypeAdapter

/**
 * Reads the owner type from its JSON name and writes it as its order.
 */
class OwnerTypeAdapter : TypeAdapter<AccountType>() {
    /**
     * Writing uses the order value, but reading expects the name. JSON written here therefore
     * cannot be read back by this same adapter.
     */
    override fun write(out: JsonWriter, value: AccountType?) {
        out.value(value?.order)
    }

    /**
     * An unrecognised name maps to UNKNOWN instead of failing.
     */
    override fun read(input: JsonReader): AccountType {
        val string = input.nextString()
        return AccountType.values()
            .firstOrNull {
                // The name match is exact and case-sensitive.
                it.name == string
            } ?: AccountType.UNKNOWN
    }
}
