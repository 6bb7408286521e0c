/*
 * Passes each received Throwable to the given Timber forest's error logging.
 */
package injection.mapsearch

import timber.log.Timber

class ErrorHandlerRef(
    private val `$errorHandler`: Timber.Forest
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        `$errorHandler`.e(it)
    }
}
