/*
 * Gson adapter that writes PaymentMethodType as its type string and parses it back through
 * PaymentMethodType.fromString.
 */
package com.garteren.android.base.common.enum_

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PaymentMethodTypeAdapter : TypeAdapter<PaymentMethodType>() {

  override fun write(out: JsonWriter, value: PaymentMethodType?) {
    out.value(value?.type)
  }

  override fun read(input: JsonReader): PaymentMethodType {
    val type = input.nextString()

    // An unrecognised string therefore becomes NOT_SELECTED, matching fromString's fallback.
    return PaymentMethodType.fromString(type)
  }
}
