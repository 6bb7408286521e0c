package payment.taxinvoice

/**
 * Adapts a handler to a (Throwable) -> Unit so it can be passed wherever an error callback is
 * expected.
 */
class ThrowableErrorForwarder(
    private val handler: e80.a_2.a_3,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Every throwable is passed on unchanged; nothing is filtered or wrapped.
        handler.e(e)
    }
}
