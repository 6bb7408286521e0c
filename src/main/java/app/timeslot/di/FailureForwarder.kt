package app.timeslot.di

import logging.ErrorLogging

/**
 * Sends the throwable to the error handler; the caller sees no further effect.
 */
internal class FailureForwarder(
    private val errorHandler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
