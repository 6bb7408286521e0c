package rental.bookingcancel

import logging.ErrorLogging

/**
 * Adapts the error handler to a plain Throwable callback so it can be passed where a function
 * value is expected.
 */
class ThrowableErrorReferenceUi(
    private val errorHandler: ErrorLogging.ErrorHandler,
) : ((Throwable) -> Unit) {

    override operator fun invoke(e: Throwable) = errorHandler.e(e)
}
