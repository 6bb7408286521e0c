package app.inject.profile

import logging.ErrorLogging

class ForwardErrorReferenceAlt(val errorHandler: ErrorLogging.ErrorHandler) :
    Function1<Throwable, Unit> {
    /**
     * Sends the error to the error handler.
     */
    override fun invoke(error: Throwable) = errorHandler.e(error)
}
