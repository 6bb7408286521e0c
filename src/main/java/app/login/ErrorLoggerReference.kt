package app.login

import logging.ErrorLogging

class ErrorLoggerReference(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Hands every throwable to the error handler unchanged.
        this.handler.e(throwable)
    }
}
