/*
 * Error-logs every received Throwable through the given Timber Forest.
 */
package rental.bookingcancel

class ThrowableErrorForwarderAlt2(
    private val handler: timber.log.Timber.Forest,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
