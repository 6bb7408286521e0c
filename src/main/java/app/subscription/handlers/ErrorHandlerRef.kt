package app.subscription.handlers

import logging.ErrorLogging.ErrorHandler

/** Forwards a throwable to the given error handler's e(). */
class ErrorHandlerRef(private val handler: ErrorHandler) : (Throwable) -> Unit {
    /**
     * Logs the throwable through the handler and rethrows nothing.
     */
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
