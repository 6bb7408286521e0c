/*
 * Callers read the result through getOrNull, getOrElse or fold, and each inline helper branches
 * exhaustively on the two subclasses.
 */
package app.result

/**
 * The outcome of [app.datetime.Try]: the block's value, or the exception it threw.
 */
sealed class TryResult<out E, out A> {

    class Success<out A>(val value: A) : TryResult<Nothing, A>()

    class Failure<out E>(val exception: E) : TryResult<E, Nothing>()

    /**
     * A Success holding null returns the same null as a Failure.
     */
    fun getOrNull(): A? = (this as? Success)?.value

    inline fun getOrElse(default: (E) -> @UnsafeVariance A): A = when (this) {
        is Success -> value
        is Failure -> default(exception)
    }

    inline fun <R> fold(onSuccess: (A) -> R, onFailure: (E) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(exception)
    }
}
