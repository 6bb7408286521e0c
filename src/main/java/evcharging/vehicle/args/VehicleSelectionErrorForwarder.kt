package evcharging.vehicle.args

import e80.a_2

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
