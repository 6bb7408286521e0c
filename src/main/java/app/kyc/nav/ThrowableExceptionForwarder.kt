package app.kyc.nav

/**
 * Passes every error, including null, unchanged to the receiver.
 */
class ThrowableExceptionForwarder(private val receiver: e80.a_2.a_3) : (Throwable?) ->
Unit {
    override fun invoke(error: Throwable?) {
        receiver.e(error)
    }
}
