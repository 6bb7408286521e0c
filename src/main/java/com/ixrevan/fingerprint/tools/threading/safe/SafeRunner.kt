/*
 * Runs a block on the shared executor, limits how long the caller waits, and turns every outcome
 * into a Result. A timeout becomes an ExecutionTimeoutException carrying the worker's stack, and
 * any failure while waiting cancels the task.
 */
package com.ixrevan.fingerprint.tools.threading.safe

import com.ixrevan.fingerprint.tools.threading.ExecutorHolder
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs the given `block` lambda on the background executor and waits at most [timeoutMs]
 * milliseconds for its result. If waiting fails or times out, the task is cancelled.
 */
internal fun <T : Any?> runWithTimeout(timeoutMs: Long = 1000, block: () -> T): Result<T> {
    // The worker sets this once the block starts, so a timeout can capture its stack; it stays
    // null if the task never began.
    val taskThreadRef = AtomicReference<Thread?>(null)
    // A call made from inside another timed block is only logged, and it still runs.
    if (TimeoutGuard.isActive()) {
        TimeoutGuard.logIllegalUsage()
    }
    return runCatching {
        ExecutorHolder.executor().submit(Callable {
            TimeoutGuard.enter()
            taskThreadRef.set(Thread.currentThread())
            try {
                block()
            } finally {
                // Clears the flag so that later tasks on this pooled thread are not seen as
                // nested.
                TimeoutGuard.clear()
            }
        })
    }.fold(onSuccess = { future ->
        runCatching {
            future.get(timeoutMs, TimeUnit.MILLISECONDS)
        }.recoverCatching { exception ->
            if (exception is TimeoutException) {
                val stackTrace =
                    taskThreadRef.get()?.stackTrace?.filterNotNull()
                throw ExecutionTimeoutException(exception, stackTrace)
            }
            throw exception
        }.onFailure {
            runCatching {
                // Interrupts a block that is still running; errors from cancelling are ignored, so
                // the original failure is returned.
                future.cancel(true)
            }
        }
    }, onFailure = { Result.failure<T>(it) })
}
