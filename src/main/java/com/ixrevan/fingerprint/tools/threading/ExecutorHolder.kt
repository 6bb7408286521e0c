package com.ixrevan.fingerprint.tools.threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The one background executor the fingerprint tools run their work on, created on first use.
 */
internal object ExecutorHolder {

    private val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool { runnable -> Thread(runnable, "fingerprint").apply { isDaemon = true } }
    }

    fun executor(): ExecutorService = executor
}
