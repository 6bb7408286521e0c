/*
 * Auth error codes, each carrying a string identical to its constant name.
 */
package app.model

enum class AuthErrorCode(val error: String) {
    ERROR_WRONG_PASSWORD("ERROR_WRONG_PASSWORD"),
    ERROR_INVALID_CREDENTIAL("ERROR_INVALID_CREDENTIAL"),
    ERROR_USER_DISABLED("ERROR_USER_DISABLED")
}
