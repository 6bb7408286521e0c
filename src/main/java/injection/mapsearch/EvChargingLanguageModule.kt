package injection.mapsearch

import logging.ErrorLogging

/**
 * Passes a possibly null throwable straight to the error handler unchanged.
 */
class EvChargingLanguageModule(
    private val `$errorHandler`: ErrorLogging.ErrorHandler
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        `$errorHandler`.e(it)
    }
}
