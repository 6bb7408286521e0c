package rental.bookingcancel

/**
 * Same forwarding as ThrowableErrorForwarderAlt, for a separate call site.
 */
class ThrowableErrorForwarderAlt2(
    private val handler: e80.a_2.a_3,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
