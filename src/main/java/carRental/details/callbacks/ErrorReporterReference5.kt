package carrental.details.callbacks

import app.logging.ErrorLogging.ErrorHandler

class ErrorReporterReference5(
    private val handler: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
