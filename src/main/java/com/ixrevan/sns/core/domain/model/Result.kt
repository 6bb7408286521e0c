package com.ixrevan.sns.core.domain.model

/**
 * The outcome of a use case: a Failure holding an error or a Success holding a value.
 */
sealed class Result<out L, out R> {

    data class Failure<out L>(val value: L) : Result<L, Nothing>()

    data class Success<out R>(val value: R) : Result<Nothing, R>()

    fun isSuccess(): Boolean = this is Success

    fun isFailure(): Boolean = this is Failure
}
