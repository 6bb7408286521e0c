package app.home.callbacks

import logging.ErrorLogging

/**
 * Sends each Throwable to the handler's e method.
 */
class ThrowableHandlerReference(private val receiver: ErrorLogging.ErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) = receiver.e(t)
}
