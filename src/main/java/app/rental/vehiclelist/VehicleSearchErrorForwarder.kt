/*
 * Logs each Throwable it receives at error level through the given Timber forest.
 */
package app.rental.vehiclelist

import timber.log.Timber

class VehicleSearchErrorForwarder(
    private val receiver: Timber.Forest
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
