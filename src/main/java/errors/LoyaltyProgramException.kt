package errors

/**
 * Failures of linking a loyalty card that the add-card screen answers with its own dialog.
 */
sealed class LoyaltyProgramException : Exception() {
    class MemberNotFoundException : LoyaltyProgramException()
    class NotFoundException : LoyaltyProgramException()
}
