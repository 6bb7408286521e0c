package app.profile.payment

/**
 * Forwards any throwable to the handler's e method.
 */
class ThrowableHandlerReference(private val errorHandler: e80.a_2.a_3) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        errorHandler.e(p1)
    }
}
