package com.ixrevan.log.logger

/**
 * A logger that keeps its lines until flushed.
 */
interface BatchLogger : Logger {
    fun flush()
    fun clear()
}
