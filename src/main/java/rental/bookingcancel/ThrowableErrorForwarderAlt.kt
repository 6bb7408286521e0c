/*
 * Sends each Throwable to Timber's Forest, which logs it on every planted tree.
 */
package rental.bookingcancel

class ThrowableErrorForwarderAlt(
    private val handler: timber.log.Timber.Forest,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.e(p1)
    }
}
