package app.rental.vehicledetail

/**
 * Forwards a throwable to the given handler's e method.
 */
class PricePrecalculateErrorHandlerReference(private val errorHandler: e80.a_2.a_3) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        errorHandler.e(e)
    }
}
