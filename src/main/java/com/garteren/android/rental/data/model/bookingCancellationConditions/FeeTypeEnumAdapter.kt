/*
 * Gson adapter converting fee-type JSON strings to and from FeeTypeEnum by comparing each entry's
 * type field.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class FeeTypeEnumAdapter : TypeAdapter<FeeTypeEnum>() {
    // Unrecognised fee types map to UNKNOWN
    override fun read(reader: JsonReader): FeeTypeEnum {
        // Expects a string token; nextString throws on a JSON null or object.
        val stringValue = reader.nextString()
        // Matching is case-sensitive: "FLAT_RATE" gives FLAT_RATE, but "flat_rate" gives UNKNOWN.
        return FeeTypeEnum.entries.find { it.type == stringValue } ?: FeeTypeEnum.UNKNOWN
    }

    override fun write(writer: JsonWriter, value: FeeTypeEnum?) {
        // A null enum writes a JSON null.
        val stringValue = value?.type
        writer.value(stringValue)
    }
}
