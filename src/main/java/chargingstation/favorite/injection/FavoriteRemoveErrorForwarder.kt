package chargingstation.favorite.injection

import e80.a_2

/**
 * Hands an error from the remove flow to the shared handler.
 */
class FavoriteRemoveErrorForwarder(
    private val handler: a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
