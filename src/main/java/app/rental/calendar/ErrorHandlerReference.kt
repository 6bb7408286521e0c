/*
 * Error callback that logs each received throwable at error level through Timber.
 */
package app.rental.calendar

import timber.log.Timber

class ErrorHandlerReference(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorHandler.e(error)
    }
}
