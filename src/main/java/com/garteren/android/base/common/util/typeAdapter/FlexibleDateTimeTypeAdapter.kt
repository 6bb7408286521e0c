/*
 * Converts between JSON strings and FlexibleDateTime. Each value holds a zoned date-time parsed
 * with the injected formatter next to a local date-time. Reading accepts a bare date or a full
 * timestamp with a "+" offset. JSON null and any other shape fall back to the current time from
 * nowInThai. Writing emits only the zoned part, and a null value writes JSON null.
 */
package com.garteren.android.base.common.util.typeAdapter

import app.datetime.DateUtils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.garteren.android.base.common.model.FlexibleDateTime
import com.google.gson.TypeAdapter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class FlexibleDateTimeTypeAdapter(private val formatter: DateTimeFormatter) : TypeAdapter<FlexibleDateTime>() {
    override fun read(reader: JsonReader?): FlexibleDateTime {
        return when (reader?.peek()) {
            JsonToken.NULL -> {
                reader?.nextNull()
                nowInThai()
            }
            else -> {
                reader?.nextString()?.run {
                    // Lengths match the patterns: yyyy-MM-dd is 10 characters, and
                    // yyyy-MM-ddTHH:mm:ss.SSS plus +hhmm is 23 + 5 = 28. A string of a matching
                    // length that the formatter cannot parse still throws.
                    when {
                        // Date only: midnight at +0700
                        length == 10 -> FlexibleDateTime(ZonedDateTime.parse("${this}T00:00:00.000+0700", formatter), LocalDateTime.parse("${this}T00:00:00.000"))
                        // Full timestamp with offset: local part is everything before "+"
                        length == 28 && this.contains("+") -> FlexibleDateTime(ZonedDateTime.parse(this, formatter), LocalDateTime.parse(this.split("+").first()))
                        else -> nowInThai()
                    }
                } ?: nowInThai()
            }
        }
    }

    override fun write(writer: JsonWriter?, value: FlexibleDateTime?) {
        writer?.value(value?.zonedDateTime?.format(formatter))
    }

    companion object {
        fun nowInThai() = DateUtils.inThai(ZonedDateTime.now()).run {
            FlexibleDateTime(this, this.toLocalDateTime())
        }
    }
}
