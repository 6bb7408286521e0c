package com.garteren.android.base.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.model.ChargingType2

class ActivityDomainAdapter : TypeAdapter<ChargingType2>() {
  override fun read(input: JsonReader): ChargingType2 {
    val name = input.nextString()

    // Unmatched names map to UNKNOWN instead of throwing, so new server values never fail parsing.
    // A JSON null still throws from nextString.
    return ChargingType2.entries.firstOrNull { enum -> enum.name == name } ?: ChargingType2.UNKNOWN
  }

  override fun write(out: JsonWriter, value: ChargingType2?) {
    out.value(value?.name)
  }
}
