/*
 * Turns a JSON value into a LoyaltyProgramType by matching its text to a constant name.
 */
package com.garteren.android.base.data.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LoyaltyProgramTypeAdapter : JsonDeserializer<Enum<LoyaltyProgramType>> {
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): Enum<LoyaltyProgramType> {
        return try {
            LoyaltyProgramType.valueOf(json.asString)
        } catch (e: Exception) {
            // An unmatched string such as "REDCARD" or a non-string element is printed and mapped
            // to UNKNOWN.
            e.printStackTrace()
            LoyaltyProgramType.UNKNOWN
        }
    }
}
