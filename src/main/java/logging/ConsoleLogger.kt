/*
 * Prints log messages to standard output through one shared instance reached with getLogger,
 * dropping any message whose level falls below the fixed INFO threshold.
 */
package logging

import app.logging.Logger

class ConsoleLogger : Logger {
    companion object {
        private val instance = ConsoleLogger()
        fun getLogger() = instance
    }

    val logMode = Logger.LogLevel.INFO

    private fun log(level: Logger.LogLevel, msg: String) {
        // A message prints only when logMode compares less than or equal to its level, so which of
        // the four levels print depends on the declaration order of LogLevel.
        if (logMode <= level) println(msg)
    }

    override fun debug(msg: String) {
        log(Logger.LogLevel.DEBUG, msg)
    }

    override fun error(msg: String) {
        log(Logger.LogLevel.ERROR, msg)
    }

    override fun info(msg: String) {
        log(Logger.LogLevel.INFO, msg)
    }

    override fun warn(msg: String) {
        log(Logger.LogLevel.WARN, msg)
    }
}
