/*
 * Copies a Result into a new one holding the same value or exception.
 */
package com.ixrevan.fingerprint.tools

internal fun <V> Result<V>.rewrap(): Result<V> {
    return if (isSuccess) {
        Result.success(getOrThrow())
    } else {
        Result.failure(exceptionOrNull()!!)
    }
}
