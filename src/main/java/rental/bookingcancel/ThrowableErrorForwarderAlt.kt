package rental.bookingcancel

/**
 * Forwards throwables to the handler unchanged.
 */
class ThrowableErrorForwarderAlt(
    private val handler: logging.ErrorLogging.ErrorHandler,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
