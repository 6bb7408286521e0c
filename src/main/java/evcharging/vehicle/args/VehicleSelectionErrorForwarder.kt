package evcharging.vehicle.args

import timber.log.Timber

/**
 * Hands vehicle selection errors to the shared handler.
 */
class VehicleSelectionErrorForwarder(
    private val handler: a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.e(error)
    }
}
