package app.rental.booking

import timber.log.Timber

/**
 * Logs the given error through the logger.
 */
internal class ThrowableErrorReferenceHandler(private val forest: Timber.Forest) :
    (Throwable) -> Unit {

    /**
     * This logs in the same way as ThrowableErrorHandler and does not propagate the error.
     */
    override fun invoke(error: Throwable) = forest.e(error)
}
