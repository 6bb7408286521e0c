package com.garteren.android.base.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.model.MediaType2

class IconTypeAdapter : TypeAdapter<MediaType2>() {

  override fun write(out: JsonWriter, value: MediaType2?) {
    out.value(value?.name)
  }

  override fun read(input: JsonReader): MediaType2 {
    val type = input.nextString()

    // Matches on the constant name; unrecognised values fall back to UNKNOWN rather than throwing.
    return MediaType2.entries.firstOrNull { it.name == type } ?: MediaType2.UNKNOWN
  }
}
