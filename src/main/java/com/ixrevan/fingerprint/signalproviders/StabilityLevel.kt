package com.ixrevan.fingerprint.signalproviders

internal enum class StabilityLevel {

    /**
     * The most stable level: at least as stable as every other level.
     */
    STABLE,

    /**
     * At least as stable as [OPTIMAL] and [UNIQUE], but less stable than [STABLE].
     */
    OPTIMAL,

    /**
     * The least stable level: only at least as stable as itself.
     */
    UNIQUE;

    /**
     * Checks if the current [StabilityLevel] is at least as stable as the given [other] [StabilityLevel].
     */
    internal fun atLeastAsStableAs(other: StabilityLevel): Boolean {
        // Ordering is STABLE, then OPTIMAL, then UNIQUE; e.g. OPTIMAL.atLeastAsStableAs(UNIQUE) is
        // true but OPTIMAL.atLeastAsStableAs(STABLE) is false.
        return when (this) {
            STABLE -> true
            OPTIMAL -> other != STABLE
            UNIQUE -> other == UNIQUE
        }
    }

}
