/*
 * Gson adapter that stores LocationType by its type string, not its constant name.
 */
package com.garteren.android.base.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.model.LocationType

class CarCommerceBookingTypeEnumAdapter : TypeAdapter<LocationType>() {

  override fun write(out: JsonWriter, value: LocationType?) {
    out.value(value?.type)
  }

  override fun read(input: JsonReader): LocationType {
    val type = input.nextString()

    // The match is exact and case-sensitive, and any string no entry carries yields UNBOOKABLE.
    return LocationType.entries.firstOrNull { it.type == type } ?: LocationType.UNBOOKABLE
  }
}
