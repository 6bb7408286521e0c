package subscription.addon.lambdas

import logging.ErrorLogging

/**
 * Function:
 *
 * log error to the error logger
 */
internal class AddOnErrorLogFunction(private val errorHandler: ErrorLogging.Logger) : (Throwable) -> Unit {
    /**
     * Hands the error to the supplied logger without rethrowing.
     */
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
