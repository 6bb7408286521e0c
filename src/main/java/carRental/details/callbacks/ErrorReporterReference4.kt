package carrental.details.callbacks

import app.logging.ErrorLogging.ErrorHandler

class ErrorReporterReference4(
    private val handler: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
