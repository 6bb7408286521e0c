package payment.confirmation.callbacks

import logging.ErrorLogging.ErrorHandler

/**
 * Adapts ErrorHandler.e so it can be passed as a Throwable callback.
 */
class ErrorReporterReference(private val receiver: ErrorHandler): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = receiver.e(throwable)
}
