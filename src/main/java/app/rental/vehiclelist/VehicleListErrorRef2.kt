/*
 * Error callback that passes the given throwable to Timber's error-level log.
 */
package app.rental.vehiclelist

class VehicleListErrorRef2(private val errorHandler: timber.log.Timber.Forest) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        errorHandler.e(t)
    }
}
