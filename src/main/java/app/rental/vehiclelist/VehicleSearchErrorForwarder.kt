package app.rental.vehiclelist

import e80.a_2

/**
 * Hands vehicle search stream errors to the receiver.
 */
class VehicleSearchErrorForwarder(
    private val receiver: a_2.a_3
) : Function1<Throwable, Unit> {

    /**
     * Each error goes to receiver.e unchanged.
     */
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
