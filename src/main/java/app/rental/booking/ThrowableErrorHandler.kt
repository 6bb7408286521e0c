package app.rental.booking

import timber.log.Timber

/**
 * Logs the given error through the logger.
 */
internal class ThrowableErrorHandler(private val forest: Timber.Forest) : (Throwable) -> Unit {

    /**
     * The error is only logged, so nothing is rethrown to the caller.
     */
    override fun invoke(error: Throwable) = forest.e(error)
}
