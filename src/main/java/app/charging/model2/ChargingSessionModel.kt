/*
 * Holds one charging session's display values, all as plain strings, including a logo URL.
 */
package app.charging.model2

data class ChargingSessionModel(
    val id: String,
    val sessionId: String,
    val chargingStationName: String,
    val chargingDate: String,
    val chargingPrice: String,
    val cpoLogoUrl: String
)
