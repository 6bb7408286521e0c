/*
 * Logs every Throwable it is given at error level via Timber.
 */
package app.navigation

import timber.log.Timber

class MapAddressErrorForwarder2(private val errorHandler: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
