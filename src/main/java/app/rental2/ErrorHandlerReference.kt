package app.rental2

import logging.ErrorLogging

/**
 * Adapts ErrorLogging.ErrorHandler to a plain (Throwable) -> Unit callback.
 */
class ErrorHandlerReference(val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        handler.e(exception)
    }
}
