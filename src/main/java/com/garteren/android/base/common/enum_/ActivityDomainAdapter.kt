/*
 * Gson adapter that stores ActivityDomain as its enum constant name and reads it back by exact
 * name match.
 */
package com.garteren.android.base.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.model.ActivityDomain

class ActivityDomainAdapter : TypeAdapter<ActivityDomain>() {
  override fun read(input: JsonReader): ActivityDomain {
    val name = input.nextString()

    // Any name that matches no entry yields UNKNOWN instead of throwing.
    return ActivityDomain.entries.firstOrNull { enum -> enum.name == name } ?: ActivityDomain.UNKNOWN
  }

  override fun write(out: JsonWriter, value: ActivityDomain?) {
    out.value(value?.name)
  }
}
