package app.notification

/**
 * Forwards any throwable to the given error handler's e method.
 */
class ErrorHandlerReference(private val receiver: logging.ErrorLogging.ErrorHandler): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = receiver.e(p1)
}
