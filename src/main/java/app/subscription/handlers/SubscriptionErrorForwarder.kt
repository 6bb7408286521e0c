package app.subscription.handlers

import logging.ErrorLogging

/**
 * Forwards every throwable unchanged to the error handler.
 */
internal class SubscriptionErrorForwarder(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }
}
