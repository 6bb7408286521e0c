package app.rental.calendar2

import logging.ErrorLogging

/**
 * Sends calendar failures to the error handler.
 */
class CalendarFailureReporter(
    private val handler: ErrorLogging.ErrorHandler
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
