package app.inject.profile

import logging.ErrorLogging

class ForwardErrorReferenceB(val errorHandler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    /**
     * Sends the error to the error handler.
     */
    override fun invoke(error: Throwable) = errorHandler.e(error)
}
