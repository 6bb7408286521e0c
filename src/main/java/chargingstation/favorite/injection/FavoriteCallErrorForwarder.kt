package chargingstation.favorite.injection

import e80.a_2

/**
 * Hands an error from the call flow to the shared handler.
 */
class FavoriteCallErrorForwarder(
    private val handler: a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
