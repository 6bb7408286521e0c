package app.rental.extendsconfirm

import logging.ErrorLogging
/**
 * Passes a throwable to the error handler unchanged.
 */
class ThrowableForwarder(
    private val errorHandler: ErrorLogging.ErrorHandler
): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
