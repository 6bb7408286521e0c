package app.carrental.cancellation

import logging.ErrorLogging.ErrorHandler as a_3

/**
 * Passes any error from the stream straight to handler.e without handling it here.
 */
internal class ThrowableForwarder(
    private val handler: a_3
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
