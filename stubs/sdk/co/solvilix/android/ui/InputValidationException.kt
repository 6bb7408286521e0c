// Stand-in for the card payment SDK's InputValidationException (vendored SDK, not served by any
// registry): thrown by SolvilixEditText.validate().
package co.solvilix.android.ui

sealed class InputValidationException(message: String) : Exception(message) {
    class InvalidInputException(message: String = "invalid input") : InputValidationException(message)
    class EmptyInputException(message: String = "empty input") : InputValidationException(message)
}
