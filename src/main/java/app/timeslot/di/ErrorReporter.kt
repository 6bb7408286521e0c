package app.timeslot.di

import logging.ErrorLogging

/**
 * Logs each received throwable through the error handler without rethrowing it.
 */
internal class ErrorReporter(
    private val errorHandler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
