/*
 * Reads and writes ZonedDateTime as a JSON string using the injected formatter. JSON null reads as
 * the current time in the system zone. A 10-character date is padded to midnight +0700 before
 * parsing. Every other string goes to the formatter unchanged and throws if it does not match.
 */
package com.garteren.android.base.common.util.typeAdapter

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.TypeAdapter

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeTypeAdapter(private val formatter: DateTimeFormatter) : TypeAdapter<ZonedDateTime>() {
    override fun read(reader: JsonReader): ZonedDateTime {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                ZonedDateTime.now()
            }
            else -> {
                reader.nextString().let {
                    // Date only: midnight at +0700
                    ZonedDateTime.parse(if (it?.length == 10) "${it}T00:00:00.000+0700" else it, formatter)
                }
            }
        }
    }

    override fun write(writer: JsonWriter?, value: ZonedDateTime?) {
        writer?.value(value?.format(formatter))
    }
}
