package app.verifyphone

import logging.ErrorLogging.ErrorHandler

/**
 * Adapts ErrorHandler.e to a Throwable callback.
 */
internal class ErrorFunctionReference(private val handler: ErrorHandler) :
    Function1<Throwable, Unit> {


    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
