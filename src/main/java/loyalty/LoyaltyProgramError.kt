package loyalty

/**
 * Failures of loading the user's loyalty card.
 */
sealed class LoyaltyProgramError : Exception() {
    /** The user has no card linked. */
    class NoBlueCardException : LoyaltyProgramError()
}
