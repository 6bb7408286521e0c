/*
 * Holds a list of provider strings together with an email address as a plain data value.
 */
package app.login

data class ErrorDialogProvider(
    val providers: List<String>,
    val email: String,
)
