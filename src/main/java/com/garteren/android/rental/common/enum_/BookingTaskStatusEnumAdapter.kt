/*
 * Gson adapter that converts BookingStatus to and from its type string. Reading falls back to
 * UNKNOWN when no constant's type matches the incoming string.
 */
package com.garteren.android.rental.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import rental.codes.BookingStatus

class BookingTaskStatusEnumAdapter : TypeAdapter<BookingStatus>() {

    override fun write(out: JsonWriter, value: BookingStatus?) {
        out.value(value?.type)
    }

    /**
     * nextString throws if the next token is a JSON null or an object.
     */
    override fun read(input: JsonReader): BookingStatus {
        return input.nextString().let {
            BookingStatus.values().find { type -> type.type == it } ?: BookingStatus.UNKNOWN
        }
    }

}
