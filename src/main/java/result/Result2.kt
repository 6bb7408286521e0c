package result

/**
 * Only Success carries an error-free data value; Error keeps no data.
 */
sealed class Result2<out T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val message: String? = null,
    val error: GeneralError? = null, ) {

    class Success<out T>(data: T) : Result2<T>(true, data)

    class Error<out T>(error: GeneralError) : Result2<T>(false, error = error)

    /**
     * Reports failure yet may still carry a body in data.
     */
    class Failure<out T>(body: T? = null) : Result2<T>(false, body)
}
