package app.profile.payment

/**
 * Same forwarding as ThrowableHandlerReference, for cancel-period errors.
 */
class CancelPeriodEventHandler(private val errorHandler: e80.a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        errorHandler.e(p1)
    }
}
