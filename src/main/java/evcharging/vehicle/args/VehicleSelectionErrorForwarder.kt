/*
 * Logs each throwable it receives at error level through the injected Timber.Tree.
 */
package evcharging.vehicle.args

import timber.log.Timber

class VehicleSelectionErrorForwarder(
    private val handler: Timber.Tree
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
