/*
 * Holds an error code and message, plus an optional raw body.
 */
package result

data class GeneralError(val errorCode: String, val errorMessage: String, val body: String? = null)
