/*
 * Converts TaxInvoiceType to and from a bare JSON string, matching on each constant's type
 * property in both directions.
 */
package com.garteren.android.payment.data.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class TaxInvoiceTypeAdapter : TypeAdapter<TaxInvoiceType>() {
  override fun write(out: JsonWriter, value: TaxInvoiceType?) {
    // A null value writes JSON null.
    out.value(value?.type)
  }

  // Unknown values fall back to COMPANY
  override fun read(input: JsonReader): TaxInvoiceType {
    val type = input.nextString()
    return TaxInvoiceType.values().find { it.type == type } ?: TaxInvoiceType.COMPANY
  }
}
