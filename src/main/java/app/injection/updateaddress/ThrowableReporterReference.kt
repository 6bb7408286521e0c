package app.injection.updateaddress

import logging.ErrorLogging.ErrorHandler

/**
 * Same bound reference to ErrorHandler.e; each invocation forwards the Throwable to the receiver
 * unchanged.
 */
class ThrowableReporterReference(private val receiver: ErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
