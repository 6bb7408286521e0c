package app.session

import kotlin.time.Duration

/**
 * Configuration for a session.
 */
interface SessionConfig {

    /**
     * Each value is nullable, so callers must treat a null as unset rather than as a zero or false
     * default.
     */
    val samplingRate: Double?
    val sessionEnabled: Boolean?
    val sessionRestartTimeout: Duration?

    /**
     * Refreshes the settings; does nothing by default.
     */
    suspend fun updateSettings() {}
}
