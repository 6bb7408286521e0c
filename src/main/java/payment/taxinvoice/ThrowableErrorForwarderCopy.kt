package payment.taxinvoice

/**
 * Same forwarding as ThrowableErrorForwarder, kept as a separate class for another call site.
 */
class ThrowableErrorForwarderCopy(
    private val handler: e80.a_2.a_3,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handler.e(e)
    }
}
