/*
 * Forwards each received throwable to Timber's error-level log.
 */
package app.rental.vehicledetail

class StringStateErrorHandlerReference(private val errorHandler: timber.log.Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
