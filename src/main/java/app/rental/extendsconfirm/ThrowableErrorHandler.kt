package app.rental.extendsconfirm

import logging.ErrorLogging.ErrorHandler

/**
 * Passes every emitted throwable to the shared error handler.
 */
internal class ThrowableErrorHandler(
    private val handler: ErrorHandler
) : (Throwable)->Unit{

    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
