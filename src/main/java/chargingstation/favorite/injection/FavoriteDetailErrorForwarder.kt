package chargingstation.favorite.injection

import logging.ErrorLogging

/**
 * Hands an error from the detail flow to the shared handler.
 */
class FavoriteDetailErrorForwarder(
    private val handler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
