/*
 * Passes every received throwable to Timber, logging it at error level.
 */
package app.beldatia.di

import timber.log.Timber

class ErrorHandlerForwarder(
    private val errorHandler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorHandler.e(error)
    }
}
