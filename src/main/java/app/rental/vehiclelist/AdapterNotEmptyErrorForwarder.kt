package app.rental.vehiclelist

import e80.a_2

/**
 * Hands errors from the adapter-not-empty stream to the receiver.
 */
class AdapterNotEmptyErrorForwarder(
    private val receiver: a_2.a_3
) : Function1<Throwable, Unit> {

    /**
     * Each error goes to receiver.e unchanged.
     */
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
