package chargingstation.favorite.injection

import e80.a_2

/**
 * Hands an error from the map flow to the shared handler.
 */
class FavoriteMapErrorForwarder(
    private val handler: a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
