package app.beldatia.di

import logging.ErrorLogging

class ErrorHandlerForwarder(
    private val errorHandler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    /**
     * Forwards every error unchanged to the shared handler's e method.
     */
    override fun invoke(error: Throwable) {
        errorHandler.e(error)
    }
}
