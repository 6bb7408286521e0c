package app.voucher

import logging.ErrorLogging

/**
 * Adapts an error handler to a Throwable callback by passing each error to its e method.
 */
class ThrowableFunctionRef(private val receiver: ErrorLogging.ErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.e(p1)
    }
}
