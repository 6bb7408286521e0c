package rental.bookingcancel

/**
 * Forwards throwables to the handler unchanged.
 */
class ThrowableErrorForwarderAlt(
    private val handler: e80.a_2.a_3,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
