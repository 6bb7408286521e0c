package com.ixrevan.sns.core.common

/**
 * Receives the SDK's errors, set by the host app.
 */
fun interface ErrorHandler {
    fun onError(exception: Exception)
}
