package com.ixrevan.fingerprint.tools.threading

/**
 * Try to submit the given [block] for processing in a background thread.
 */
internal fun submitCatching(block: () -> Unit): Result<Unit> {
    // Only a failure to submit is caught; an exception thrown by block later stays inside the
    // discarded Future.
    return runCatching {
        ExecutorHolder.executor().submit(Runnable { block() })
        Unit
    }
}
