/*
 * Converts a booking action between its JSON string and the enum by matching on the type field.
 */
package com.garteren.android.rental.data.model.bookings

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RentalBookingActionTypeAdapter : TypeAdapter<RentalBookingActionType>() {

    /**
     * Scans the constants in order. A string with no match, for example "CANCEL", becomes UNKNOWN
     * instead of raising an error.
     */
    override fun read(reader: JsonReader): RentalBookingActionType {
        val type = reader.nextString()

        RentalBookingActionType.values().forEach {
            if (it.type == type) {
                return it
            }
        }

        return RentalBookingActionType.UNKNOWN
    }

    /**
     * A null action is written as JSON null.
     */
    override fun write(writer: JsonWriter, action: RentalBookingActionType?) {
        writer.value(action?.type)
    }
}
