/*
 * Sends each log call to every logger in a list that can change at runtime. Because the list is
 * copy-on-write, each forEach runs over a snapshot, so loggers can be added or cleared while calls
 * are being dispatched.
 */
package com.ixrevan.log.logger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The default logger: a changeable list of loggers that each receive every call.
 */
class CompositeLogger : Logger {

    private val list = CopyOnWriteArrayList<Logger>()

    /**
     * Returns a copy, so callers cannot change the registered loggers through it.
     */
    fun loggers(): List<Logger> = list.toList()

    fun addLogger(logger: Logger) {
        // Duplicates are detected by identity (===), not by equals, so two equal but distinct
        // loggers are both added.
        if (list.none { it === logger }) list.add(logger)
    }

    fun clear() = list.clear()

    override fun d(tag: String, message: String, throwable: Throwable?) = list.forEach { it.d(tag, message, throwable) }
    override fun e(tag: String, message: String, throwable: Throwable?) = list.forEach { it.e(tag, message, throwable) }
    override fun i(tag: String, message: String, throwable: Throwable?) = list.forEach { it.i(tag, message, throwable) }
    override fun v(tag: String, message: String, throwable: Throwable?) = list.forEach { it.v(tag, message, throwable) }
    override fun w(tag: String, message: String, throwable: Throwable?) = list.forEach { it.w(tag, message, throwable) }
}
