package com.garteren.android.charging_station.presentation.scene.mapFilter.model

import chargertype.ChargerType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Declared over Enum<ChargerType>, so it must be registered for that exact type to be picked up.
 */
class ConnectorFilterTypeAdapter : JsonDeserializer<Enum<ChargerType>> {
    /**
     * Converts a connector type name to its enum value.
     * Unknown values are parsed as OTHER_POWER_OUTLETS.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Enum<ChargerType> = try {
        ChargerType.valueOf(json.asString)
    } catch (e: Exception) {
        // Any failure to match, including a null or non-string JSON value, falls back rather than
        // aborting the whole deserialization.
        e.printStackTrace()
        ChargerType.OTHER_POWER_OUTLETS
    }
}
