package app.login

import logging.ErrorLogging

/**
 * Sends any throwable, null included, to the error handler.
 */
class ErrorFunctionReference(
    private val errorHandler: ErrorLogging.ErrorHandler
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        this.errorHandler.e(throwable)
    }
}
