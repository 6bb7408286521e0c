/*
 * Maps a JSON string to VehicleProtectionContent with Gson, with Try turning thrown exceptions
 * into a Failure result instead of letting them escape.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import com.google.gson.Gson
import app.result.TryResult
import app.datetime.Try

object VehicleProtectionContentUtil {
    // Parses the JSON string; any parsing failure yields null.
    fun mappingStringToVehicleProtectionContent(value: String?, gson: Gson): VehicleProtectionContent? {
        // A null value makes Gson return null, so Success can also yield null.
        val result = Try {
            gson.fromJson(value, VehicleProtectionContent::class.java)
        }
        return when (result) {
            is TryResult.Success -> result.value
            is TryResult.Failure -> {
                result.exception
                null
            }
        }
    }
}
