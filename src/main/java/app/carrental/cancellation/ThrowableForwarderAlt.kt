package app.carrental.cancellation

import logging.ErrorLogging.ErrorHandler as a_3

/**
 * Same forwarding as ThrowableForwarder: errors go unchanged to handler.e.
 */
internal class ThrowableForwarderAlt(
    private val handler: a_3
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
