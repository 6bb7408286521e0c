package chargingstation.favorite.injection

import logging.ErrorLogging

/**
 * Hands an error from the call flow to the shared handler.
 */
class FavoriteCallErrorForwarder(
    private val handler: ErrorLogging.ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
