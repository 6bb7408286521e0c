/*
 * Wraps the TimeoutException from runWithTimeout together with the stack of the worker thread that
 * was still busy, and puts both into the message, where a null stack prints as null.
 */
package com.ixrevan.fingerprint.tools.threading.safe

import java.util.concurrent.TimeoutException

internal class ExecutionTimeoutException(
    timeoutException: TimeoutException,
    private val executionThreadStackTrace: List<StackTraceElement>?
) : Exception(timeoutException) {

    override val message: String
        get() = "The execution took too long to complete. Original exception: " + cause + ", execution thread stacktrace: " + executionThreadStackTrace?.joinToString { "$it" } + "."

}
