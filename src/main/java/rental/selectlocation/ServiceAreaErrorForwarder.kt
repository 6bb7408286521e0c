package rental.selectlocation

import logging.ErrorLogging

/**
 * Forwards every throwable unchanged to the error handler.
 */
internal class ServiceAreaErrorForwarder(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
