package app.mapfilter

import logging.ErrorLogging

/**
 * Sends each throwable to the logger's e(Throwable) on the handler passed in.
 */
class ThrowableReferenceD(private val handler: ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
