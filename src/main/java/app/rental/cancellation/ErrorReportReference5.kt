package app.rental.cancellation

import timber.log.Timber
/**
 * Forwards each error it receives to the handler's e method.
 */
class ErrorReportReference5(private val handler: logging.ErrorLogging.ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
