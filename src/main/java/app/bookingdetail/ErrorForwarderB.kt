package app.bookingdetail

import logging.ErrorLogging

/**
 * Passes any throwable straight to the error handler's e method.
 */
class ErrorForwarderB(private val receiver: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
