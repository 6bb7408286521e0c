package app.rental.vehiclelist

/**
 * Hands a nullable throwable unchanged to the handler's e.
 */
class VehicleListErrorRef3(private val errorHandler: e80.a_2.a_3) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        errorHandler.e(t)
    }
}
