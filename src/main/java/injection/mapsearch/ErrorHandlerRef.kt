package injection.mapsearch

import logging.ErrorLogging

/**
 * Forwards every non-null throwable it receives to the captured error handler.
 */
class ErrorHandlerRef(
    private val `$errorHandler`: ErrorLogging.ErrorHandler
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        `$errorHandler`.e(it)
    }
}
