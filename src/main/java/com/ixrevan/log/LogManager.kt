/*
 * Central logging registry. Level calls go to a composite of default loggers, and loggers are
 * registered per LoggerType. getLogger merges the defaults with the requested types into a
 * MultiLogger. Named batch loggers are created on demand and flushed together. scheduleFlush posts
 * a main-thread message that resets batches, registrations and defaults ten seconds later, while
 * shutdown resets at once.
 */
package com.ixrevan.log

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrevan.log.logger.BatchLogger
import com.ixrevan.log.logger.CompositeLogger
import com.ixrevan.log.logger.Logger
import com.ixrevan.log.logger.MultiLogger
import com.ixrevan.log.logger.NamedBatchLogger
import java.util.concurrent.ConcurrentHashMap

object LogManager : Logger {

    private val flushHandler = FlushHandler()

    /**
     * Receives the loggers registered with useByDefault; every level method and every batch writes
     * through it.
     */
    private val defaultLogger = CompositeLogger()

    private var enabled = false

    private val loggers = ConcurrentHashMap<LoggerType, Logger>()
    private val batches = ConcurrentHashMap<String, BatchLogger>()


    override fun d(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.d(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.e(tag, message, throwable)
    }


    /**
     * Runs on the main looper and acts only on message code 0.
     */
    class FlushHandler : Handler(Looper.getMainLooper()) {
        private companion object;

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> LogManager.reset()
                else -> {}
            }
        }

        fun cancel() {
            removeMessages(0)
        }

        /**
         * A pending reset is not pushed back: a second call at 3 s still leaves it firing at 10 s,
         * not at 13 s.
         */
        fun schedule() {
            if (hasMessages(0)) return
            sendMessageDelayed(obtainMessage(0), 10000L)
        }
    }

    fun shutdown() {
        flushHandler.cancel()
        reset()
    }

    fun flush() {
        batches.values.forEach {
            it.flush()
        }
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.i(tag, message, throwable)
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.v(tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.w(tag, message, throwable)
    }

    private fun reset() {
        // Clears each batch before the map is dropped, so batches already returned by getBatch are
        // emptied as well.
        batches.forEach { it.value.clear() }
        batches.clear()
        loggers.clear()
        defaultLogger.clear()
    }

    /**
     * Unregistered types are skipped and reported on the default logger, so the result can be
     * shorter than the input.
     */
    fun getLoggers(loggerList: List<LoggerType>): List<Logger> {
        return ArrayList<Logger>().apply {
            loggerList.forEach {
                val logger = loggers[it]
                if (logger != null) {
                    add(logger)
                } else {
                    defaultLogger.e("L", "Failed to get logger for ${it.name}")
                }
            }
        }
    }

    fun createLogger(types: List<LoggerType>): Logger {
        val loggerListNew = defaultLogger.loggers().toMutableList()
        getLoggers(types).forEach { logger ->
            if (loggerListNew.firstOrNull { lg -> lg === logger } == null) {
                loggerListNew.add(logger)
            }
        }

        return MultiLogger(loggerListNew)
    }

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    /**
     * A repeated registration replaces the map entry, but a logger added earlier with useByDefault
     * is not removed from the composite.
     */
    fun register(loggerType: LoggerType, logger: Logger, useByDefault: Boolean = false) {
        this.loggers[loggerType] = logger
        if (useByDefault) this.defaultLogger.addLogger(logger)
    }

    fun scheduleFlush() {
        flushHandler.schedule()
    }

    fun getLogger(vararg loggers: LoggerType): Logger = createLogger(loggers.toList())

    fun getBatch(batchName: String): BatchLogger {
        // Two threads may each create a batch for the same name, but only the first one inserted
        // is kept and returned to both.
        batches[batchName]?.let { return it }
        val batch = NamedBatchLogger(batchName, defaultLogger)
        // putIfAbsent returns the batch another thread already stored, or null when this thread's
        // batch was inserted.
        return batches.putIfAbsent(batchName, batch) ?: batch
    }
}
