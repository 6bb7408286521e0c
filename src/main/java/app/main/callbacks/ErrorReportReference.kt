package app.main.callbacks

import timber.log.Timber

/** Bound reference that forwards thrown errors to Timber's error log. */
internal class ErrorReportReference(private val errorHandler: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Logs the throwable through Timber's e overload, with no extra message.
     */
    override fun invoke(error: Throwable) = errorHandler.e(error)
}
