/*
 * Gson adapter that writes ActivityIconType as its constant name and reads it back by exact name
 * match.
 */
package com.garteren.android.base.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.model.ActivityIconType

class IconTypeAdapter : TypeAdapter<ActivityIconType>() {

  override fun write(out: JsonWriter, value: ActivityIconType?) {
    out.value(value?.name)
  }

  override fun read(input: JsonReader): ActivityIconType {
    val type = input.nextString()

    // If no entry has that name, UNKNOWN is returned instead of an exception.
    return ActivityIconType.entries.firstOrNull { it.name == type } ?: ActivityIconType.UNKNOWN
  }
}
