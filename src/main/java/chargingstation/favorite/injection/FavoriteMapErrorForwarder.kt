/*
 * Logs each throwable it receives at error level through the injected Timber.Forest.
 */
package chargingstation.favorite.injection

import timber.log.Timber

class FavoriteMapErrorForwarder(
    private val handler: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
