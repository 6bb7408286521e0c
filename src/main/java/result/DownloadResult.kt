/*
 * Models a download outcome as one of three subclasses: Success carries data, Error carries a
 * GeneralError, and Failure carries an optional body.
 */
package result

sealed class DownloadResult<out T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val message: String? = null,
    val error: GeneralError? = null, ) {

    class Success<out T>(data: T) : DownloadResult<T>(true, data)

    class Error<out T>(error: GeneralError) : DownloadResult<T>(false, error = error)

    /**
     * Failure stores its body in data rather than error, so callers must check the subclass, not
     * just isSuccess.
     */
    class Failure<out T>(body: T? = null) : DownloadResult<T>(false, body)
}
