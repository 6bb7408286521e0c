/*
 * Converts agreement kinds between JSON strings and the enum for the type field of
 * RentalBookingAgreement.
 */
package com.garteren.android.rental.data.model.bookings

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RentalBookingAgreementTypeAdapter : TypeAdapter<RentalBookingAgreementType>() {

    /**
     * Compares the string with each constant's type. An unlisted value, for example
     * "REFUND_POLICY", returns UNKNOWN instead of throwing.
     */
    override fun read(reader: JsonReader): RentalBookingAgreementType {
        val type = reader.nextString()

        RentalBookingAgreementType.values().forEach {
            if (it.type == type) {
                return it
            }
        }

        return RentalBookingAgreementType.UNKNOWN
    }

    /**
     * Writes the type string, or JSON null when the kind is null.
     */
    override fun write(writer: JsonWriter, agreement: RentalBookingAgreementType?) {
        writer.value(agreement?.type)
    }
}
