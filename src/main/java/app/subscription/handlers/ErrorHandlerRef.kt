package app.subscription.handlers

import timber.log.Timber

/** Forwards a throwable to the given error handler's e(). */
class ErrorHandlerRef(private val handler: Timber.Forest) : (Throwable) -> Unit {
    /**
     * Logs the throwable through the handler and rethrows nothing.
     */
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
