/*
 * Gson adapter that reads and writes AbbDisplayStatus as its status string.
 */
package com.garteren.android.payment.data.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AbbDisplayStatusAdapter : TypeAdapter<AbbDisplayStatus>() {
    override fun read(`in`: JsonReader): AbbDisplayStatus {
        // nextString throws on a JSON null or object. A string with no matching status, such as
        // "PENDING", becomes UNKNOWN.
        val abbDisplayStatus = `in`.nextString()
        return AbbDisplayStatus.values().find {
            it.status == abbDisplayStatus
        } ?: AbbDisplayStatus.UNKNOWN
    }

    override fun write(out: JsonWriter, value: AbbDisplayStatus?) {
        // A null value is written as JSON null.
        out.value(value?.status)
    }
}
