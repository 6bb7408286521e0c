/*
 * Logs each throwable it receives at error level through the given Timber forest.
 */
package rental.bookingcancel

import timber.log.Timber

class ThrowableErrorReferenceUi(
    private val errorHandler: Timber.Forest,
) : ((Throwable) -> Unit) {

    override operator fun invoke(e: Throwable) = errorHandler.e(e)
}
