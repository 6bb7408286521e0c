/*
 * Charging error carrying only a text message, with no code.
 */
package app.auth.repository

data class GeneralError(override val message: String) : ChargingError()
