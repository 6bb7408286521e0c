package app.subscription.handlers

import logging.ErrorLogging

/**
 * Passes any error from the stream straight to the error handler.
 */
class ThrowableForwarder2(private val receiver: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
