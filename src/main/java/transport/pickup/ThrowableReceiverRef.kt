package transport.pickup

import logging.ErrorLogging

/**
 * Forwards every throwable it receives to the error handler's e.
 */
class ThrowableReceiverRef(
    private val receiver: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
