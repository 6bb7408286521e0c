package errors

/**
 * Messages the card-token gateway answers with, compared as they are by the card screen.
 */
enum class OmiseErrorMessage(val message: String) {
    EXPIRATION_YEAR("expiration date cannot be in the past")
}
