package app.rental.calendar2

import logging.ErrorLogging

/**
 * Sends calendar load errors to the error handler.
 */
class CalendarLoadErrorReporter(
    private val handler: ErrorLogging.ErrorHandler
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
