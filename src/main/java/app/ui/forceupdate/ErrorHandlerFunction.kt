package app.ui.forceupdate

import logging.ErrorLogging

class ErrorHandlerFunction(private val receiver: ErrorLogging.ErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Passes every error to the receiver's e handler without rethrowing it.
        receiver.e(error)
    }
}
