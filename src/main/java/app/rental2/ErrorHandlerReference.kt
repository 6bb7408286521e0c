package app.rental2

import timber.log.Timber

/**
 * Adapts Timber.Forest to a plain (Throwable) -> Unit callback.
 */
class ErrorHandlerReference(val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        handler.e(exception)
    }
}
