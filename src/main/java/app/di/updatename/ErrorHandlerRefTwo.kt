package app.di.updatename

import logging.ErrorLogging

/**
 * Forwards a possibly null throwable unchanged to the receiver's e, returning nothing.
 */
class ErrorHandlerRefTwo(private val receiver: ErrorLogging.ErrorHandler) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        this.receiver.e(p1)
    }
}
