package app.payment.invoice2

import logging.ErrorLogging

/**
 * Wraps the handler so it fits a Throwable callback such as onError.
 */
class ErrorHandlerReference(private val handler : ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
