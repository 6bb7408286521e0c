package subscription.packagedetail

import logging.ErrorLogging

/**
 * Forwards every error to the given handler without filtering.
 */
class ErrorHandlerReferenceC(
    private val handler:ErrorLogging.ErrorHandler
): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
