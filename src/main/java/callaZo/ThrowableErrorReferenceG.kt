package callaZo

import logging.ErrorLogging

/**
 * Forwards any Throwable to the error handler.
 */
class ThrowableErrorReferenceG(
    private val errorHandler: ErrorLogging.ErrorHandler,
) : ((Throwable) -> Unit) {
    override operator fun invoke(e: Throwable) = errorHandler.e(e)
}
