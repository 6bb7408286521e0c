package app.injection.updateaddress

import logging.ErrorLogging.ErrorHandler

/**
 * Bound reference to ErrorHandler.e, so any Throwable passed in is handed to that receiver.
 */
class ErrorHandlerReference(private val receiver: ErrorHandler): Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
