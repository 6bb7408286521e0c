package app.injection.bookingconfirmation

import logging.ErrorLogging

/**
 * Forwards every throwable to the error handler unchanged, with no filtering or rethrow.
 */
class TrackErrorRef(private val errorHandler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        errorHandler.e(p1)
    }
}
