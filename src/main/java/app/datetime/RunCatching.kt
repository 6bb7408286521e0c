/*
 * Runs the block and wraps its value, or any thrown Exception, in TryResult.
 */
package app.datetime

import app.result.TryResult

fun <A> Try(f: () -> A): TryResult<Exception, A> =
    try {
        val result = f()
        TryResult.Success(result)
    } catch (e: Exception) {
        TryResult.Failure(e)
    }
