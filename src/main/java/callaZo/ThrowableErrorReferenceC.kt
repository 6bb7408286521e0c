/*
 * Logs each throwable it receives at error level through the given Timber forest.
 */
package callaZo

import timber.log.Timber

class ThrowableErrorReferenceC(
    private val errorHandler: Timber.Forest,
) : ((Throwable) -> Unit) {
    override operator fun invoke(e: Throwable) { errorHandler.e(e) }
}
