/*
 * Converts BookingStatus to and from its status string for Gson. Any string with no matching
 * status reads as NOT_SUPPORT_STATUS. A null value is written as JSON null.
 */
package com.garteren.android.rental.common

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.payment.type.BookingStatus

class RentalDisplayStatusEnumAdapter : TypeAdapter<BookingStatus>() {
    override fun read(`in`: JsonReader): BookingStatus {
        val string = `in`.nextString()
        return BookingStatus.values().find { it.status == string } ?: BookingStatus.NOT_SUPPORT_STATUS
    }

    override fun write(out: JsonWriter, value: BookingStatus?) {
        out.value(value?.status)
    }
}
