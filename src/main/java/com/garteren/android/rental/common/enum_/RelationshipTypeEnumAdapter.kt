/*
 * Gson adapter that converts BookingItemType to and from its type string. Writing emits the
 * constant's type, and reading returns UNKNOWN for any string that no constant matches.
 */
package com.garteren.android.rental.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import rental.codes.BookingItemType

class RelationshipTypeEnumAdapter : TypeAdapter<BookingItemType>() {

    override fun write(out: JsonWriter, value: BookingItemType?) {
        out.value(value?.type)
    }

    override fun read(input: JsonReader): BookingItemType {
        return input.nextString().let {
            BookingItemType.values().find { type -> type.type == it } ?: BookingItemType.UNKNOWN
        }
    }

}
