/*
 * Forwards every Throwable to the Timber forest's error-level logging.
 */
package app.navigation

import timber.log.Timber

class MapAddressErrorForwarder4(private val errorHandler: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        errorHandler.e(throwable)
    }
}
