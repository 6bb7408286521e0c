package chargingstation.favorite.injection

import logging.ErrorLogging

/**
 * Hands an error from the map flow to the shared handler.
 */
class FavoriteMapErrorForwarder(
    private val handler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
