/*
 * Converts RentalServiceType to and from its status string for Gson. Reading matches the token
 * against each constant's status and returns UNKNOWN when none matches. Writing emits JSON null
 * for a null value.
 */
package com.garteren.android.rental.common

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.payment.type.RentalServiceType

class RentalDeliveryTypeEnumAdapter : TypeAdapter<RentalServiceType>() {
    override fun read(`in`: JsonReader): RentalServiceType {
        val string = `in`.nextString()
        return RentalServiceType.values().find { it.status == string } ?: RentalServiceType.UNKNOWN
    }

    override fun write(out: JsonWriter, value: RentalServiceType?) {
        out.value(value?.status)
    }
}
