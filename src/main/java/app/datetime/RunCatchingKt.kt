package app.datetime

import app.result.Result2

/**
 * Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
 */
fun <A> Try(f: () -> A): Result2<Exception, A> =
    try {
        val result = f()
        Result2.Success(result)
    } catch (e: Exception) {
        Result2.Failure(e)
    }
