package app.login

import logging.ErrorLogging

class ThrowableForwarder(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        // Passes the throwable to the handler without filtering.
        this.handler.e(exception)
    }
}
