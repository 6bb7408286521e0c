package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.domain.model.Result

/**
 * Applies onSuccess to the contained value if called on [Result.Success] or onError to contained error
 *
 * @param onError the function to apply on [Result.Failure]
 * @param onSuccess the function to apply on [Result.Success]
 */
internal suspend inline fun <L, R> Result<L, R>.fold(
    crossinline onError: suspend (L) -> Unit,
    crossinline onSuccess: suspend (R) -> Unit
) {
    // Exactly one callback runs, and only when the receiver is Success or Failure.
    when {
        // The casts rely on isSuccess and isFailure matching the concrete subclass; neither
        // callback runs if both checks are false.
        isSuccess() -> onSuccess((this as Result.Success<R>).value)
        isFailure() -> onError((this as Result.Failure<L>).value)
        else -> Unit
    }
}
