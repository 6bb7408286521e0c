package carrental.details.callbacks

import app.logging.ErrorLogging.ErrorHandler

/**
 * Error callback that hands every throwable to the given handler.
 */
class ErrorReporterReference3(
    private val handler: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
