package injection.mapsearch

import logging.ErrorLogging

/**
 * Passes a possibly null throwable to the error handler unchanged, like ErrorHandlerRef.
 */
class ErrorHandlerRefSecond(
    private val `$errorHandler`: ErrorLogging.ErrorHandler
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        `$errorHandler`.e(it)
    }
}
