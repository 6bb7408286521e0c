package com.ixrevan.sns.core.data.source.dynamic

sealed class DataResult<T> {

    companion object {

        fun <T> success(value: T): Success<T> = Success(value)

        /**
         * Argument order differs from the constructor: lastValue comes first here and second in
         * Failure.
         */
        fun <T> failure(lastValue: T?, throwable: Throwable) = Failure(throwable, lastValue)
    }

    data class Success<T> internal constructor(val value: T, ) : DataResult<T>()

    data class Failure<T> internal constructor(val throwable: Throwable, val lastValue: T?) : DataResult<T>()

    /**
     * Returns the [Throwable] of a [Failure], or `null` if this instance is a [Success].
     */
    fun exceptionOrNull(): Throwable? = (this as? Failure<*>)?.throwable

    /**
     * Returns `true` if this instance is a [Failure], whether or not it holds a last value.
     */
    val isFailure: Boolean get() = this is Failure

    /**
     * Returns the value of a [Success], or the last value of a [Failure].
     */
    fun getOrNull(): T? {
        return when (this) {
            is Success -> value
            is Failure -> lastValue
        }
    }

    fun successOrNull() = (this as? Success<T>)?.value

    fun getOrThrow(): T {
        if (this is Failure<*>) throw throwable
        // A Success holding null also throws here, not only a Failure.
        return getOrNull() ?: throw IllegalStateException("Required value was null.")
    }
}
