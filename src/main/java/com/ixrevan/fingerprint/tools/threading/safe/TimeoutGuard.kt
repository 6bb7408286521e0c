package com.ixrevan.fingerprint.tools.threading.safe

import com.ixrevan.log.LogManager
import com.ixrevan.log.logErrorToKibana

/**
 * Marks the threads that are running a block submitted by [runWithTimeout],
 * so that nested use of [runWithTimeout] can be reported.
 */
internal object TimeoutGuard {

    /**
     * Unset and false both read as inactive, so clear() returning the thread to unset is enough.
     */
    private val flag = ThreadLocal<Boolean?>()

    internal fun clear() {
        flag.remove()
    }

    internal fun isActive(): Boolean {
        return flag.get() == true
    }

    internal fun logIllegalUsage() {
        LogManager.logErrorToKibana("Safe", "logIllegalSafeWithTimeoutUsage", IllegalStateException("logIllegalSafeWithTimeoutUsage"))
    }

    internal fun enter() {
        flag.set(true)
    }

}
