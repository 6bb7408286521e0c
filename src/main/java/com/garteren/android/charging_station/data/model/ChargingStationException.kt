/*
 * Sealed failure cases: an unknown error or duplicate data.
 */
package com.garteren.android.charging_station.data.model

sealed class ChargingStationException : Throwable() {
    object UnknownError : ChargingStationException()
    object DuplicateData : ChargingStationException()
}
