/*
 * Logs a possibly null Throwable as an error through the given Timber forest.
 */
package injection.mapsearch

import timber.log.Timber

class NullableErrorHandlerRef(
    private val `$errorHandler`: Timber.Forest
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        `$errorHandler`.e(it)
    }
}
