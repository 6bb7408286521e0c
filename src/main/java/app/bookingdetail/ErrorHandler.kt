package app.bookingdetail

import logging.ErrorLogging

/**
 * Adapts the logging handler to a plain function so it can be passed wherever a Throwable callback
 * is expected.
 */
class ErrorHandler(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
